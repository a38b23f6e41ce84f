/*
 * Lists five game phases, declared in order from RUNNING to ENDED; JoinRoomResponse carries one of
 * them.
 */
package com.ixsaro.clientsdk.model;

import java.io.Serializable;

public enum GameStatus implements Serializable {
    RUNNING, ALMOST_END, SCORE_ONLY_PREMIUM, DISPLAY_SCORES, ENDED;

    public static final long serialVersionUID = 32897590431L;
}
