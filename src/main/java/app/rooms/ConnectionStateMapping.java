package app.rooms;

import app.model.RoomStatus;

// Switch-case indices for RoomStatus constants.
public final class ConnectionStateMapping {
    /**
     * Sized to all constants; any not assigned below stay 0 and so match no case label.
     */
    public static final int[] $SwitchMap$app$connection$ConnectionState = new int[RoomStatus.values().length];

    static {
        // Values start at 1 because 0 means unmapped.
        $SwitchMap$app$connection$ConnectionState[RoomStatus.DISCONNECTED.ordinal()] = 1;
        $SwitchMap$app$connection$ConnectionState[RoomStatus.CONNECTING.ordinal()] = 2;
        $SwitchMap$app$connection$ConnectionState[RoomStatus.RUNNING.ordinal()] = 3;
    }
}
