/*
 * Serializable record of a room's game state: the current character set, the game and score
 * durations, a current time value and the GameStatus. Values are set only in the constructor here,
 * but the fields are public and can still be reassigned directly.
 */
package com.ixsaro.clientsdk.model;

import java.io.Serializable;

public class JoinRoomResponse implements Serializable {

    public static final long serialVersionUID = 7129387420L;

    public String currentCharset;
    public long gameDuration;
    public long currentTime;
    public long scoreDuration;
    public GameStatus gameStatus;

    /**
     * No value is checked, so a null charset or status and any long, negative ones included, pass
     * through unchanged.
     */
    public JoinRoomResponse(String currentCharset, long gameDuration, long currentTime, long scoreDuration, GameStatus gameStatus) {
        this.currentCharset = currentCharset;
        this.gameDuration = gameDuration;
        this.currentTime = currentTime;
        this.scoreDuration = scoreDuration;
        this.gameStatus = gameStatus;
    }

    public String getCurrentCharset() {
        return currentCharset;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public long getGameDuration() {
        return gameDuration;
    }

    public GameStatus getGameStatus() {
        return gameStatus;
    }

    public long getScoreDuration() {
        return scoreDuration;
    }

    @Override
    public String toString() {
        // Quotes only currentCharset; a null charset prints as 'null' inside the quotes.
        return "JoinRoomResponse{" +
                "currentCharset='" + currentCharset + '\'' +
                ", gameDuration=" + gameDuration +
                ", currentTime=" + currentTime +
                ", scoreDuration=" + scoreDuration +
                ", gameStatus=" + gameStatus +
                '}';
    }
}
