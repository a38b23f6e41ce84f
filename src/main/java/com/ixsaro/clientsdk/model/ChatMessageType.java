/*
 * Enumerates the sixteen kinds a ChatMessage can be tagged with through its type field.
 */
package com.ixsaro.clientsdk.model;

public enum ChatMessageType {
    TOTAL_USERS, OPEN_STREAM, JOIN, MESSAGE, WORD, GAME_STATUS, INACTIVE, PREMIUM, CHARSET, RESULTS, LEAVE, HINT, ROOM_NAME, BAN, DISCONNECT, OTHER;

    public static final long serialVersionUID = 38947236236L;
}
