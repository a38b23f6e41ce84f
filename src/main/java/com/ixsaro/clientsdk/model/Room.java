/*
 * Serializable pair of a room name and its user count, with plain getters and setters and no
 * checks on either value.
 */
package com.ixsaro.clientsdk.model;

import java.io.Serializable;

public class Room implements Serializable {

    public static final long serialVersionUID = 9467233001192L;

    public String roomName;
    /**
     * Plain int with no range check; setTotalUsers accepts negative values too.
     */
    public int totalUsers;

    public Room(String roomName, int totalUsers) {
        this.roomName = roomName;
        this.totalUsers = totalUsers;
    }

    public String getRoomName() {
        return roomName;
    }

    public int getTotalUsers() {
        return totalUsers;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setTotalUsers(int totalUsers) {
        this.totalUsers = totalUsers;
    }
}
