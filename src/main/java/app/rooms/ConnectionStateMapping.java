package app.rooms;

import app.connection.ConnectionState;

// Switch-case indices for ConnectionState constants.
public final class ConnectionStateMapping {
    /**
     * Sized to all constants; any not assigned below stay 0 and so match no case label.
     */
    public static final int[] $SwitchMap$app$connection$ConnectionState = new int[ConnectionState.values().length];

    static {
        // Values start at 1 because 0 means unmapped.
        $SwitchMap$app$connection$ConnectionState[ConnectionState.DISCONNECTED.ordinal()] = 1;
        $SwitchMap$app$connection$ConnectionState[ConnectionState.CONNECTING.ordinal()] = 2;
        $SwitchMap$app$connection$ConnectionState[ConnectionState.RUNNING.ordinal()] = 3;
    }
}
