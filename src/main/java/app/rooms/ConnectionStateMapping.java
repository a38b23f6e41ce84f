/*
 * Maps each RoomStatus ordinal to a small case number for switch statements over the status.
 */
package app.rooms;

import app.model.RoomStatus;

// Switch-case indices for RoomStatus constants.
public final class ConnectionStateMapping {
    /**
     * Sized by values().length so every ordinal is a valid index; constants other than the three
     * set below keep the default 0.
     */
    public static final int[] $SwitchMap$app$model$RoomStatus = new int[RoomStatus.values().length];

    static {
        $SwitchMap$app$model$RoomStatus[RoomStatus.DISCONNECTED.ordinal()] = 1;
        $SwitchMap$app$model$RoomStatus[RoomStatus.CONNECTING.ordinal()] = 2;
        $SwitchMap$app$model$RoomStatus[RoomStatus.RUNNING.ordinal()] = 3;
    }
}
