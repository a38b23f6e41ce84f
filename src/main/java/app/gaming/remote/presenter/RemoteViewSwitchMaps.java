/*
 * Maps the ordinal of each listed GameStatus and ChatMessageType constant to a small case number,
 * so that a switch over either enum can branch through a dense int table. Both tables are filled
 * once, in the static block, when the class is loaded.
 */
package app.gaming.remote.presenter;

import com.ixsaro.clientsdk.model.ChatMessageType;
import com.ixsaro.clientsdk.model.GameStatus;

// Ordinal lookup tables for switches over GameStatus and ChatMessageType.
public final class RemoteViewSwitchMaps {
    /**
     * The table is sized from values().length, so every GameStatus constant has a slot. A constant
     * not set below stays 0, which matches no numbered case. For example, the slot at ENDED's
     * ordinal holds 5.
     */
    public static final int[] $SwitchMap$com$ixsaro$clientsdk$model$GameStatus = new int[GameStatus.values().length];
    /**
     * The ChatMessageType table is created in the static block before any entry is written into
     * it.
     */
    public static final int[] $SwitchMap$com$ixsaro$clientsdk$model$ChatMessageType;

    static {
        // Case numbers 1 to 5 follow the order written here. Changing a number changes which
        // branch a switch reading this table takes.
        $SwitchMap$com$ixsaro$clientsdk$model$GameStatus[GameStatus.RUNNING.ordinal()] = 1;
        $SwitchMap$com$ixsaro$clientsdk$model$GameStatus[GameStatus.ALMOST_END.ordinal()] = 2;
        $SwitchMap$com$ixsaro$clientsdk$model$GameStatus[GameStatus.SCORE_ONLY_PREMIUM.ordinal()] = 3;
        $SwitchMap$com$ixsaro$clientsdk$model$GameStatus[GameStatus.DISPLAY_SCORES.ordinal()] = 4;
        $SwitchMap$com$ixsaro$clientsdk$model$GameStatus[GameStatus.ENDED.ordinal()] = 5;
        $SwitchMap$com$ixsaro$clientsdk$model$ChatMessageType = new int[ChatMessageType.values().length];
        // WORD through HINT get case numbers 1 to 7. Any other ChatMessageType constant reads 0
        // from this table.
        $SwitchMap$com$ixsaro$clientsdk$model$ChatMessageType[ChatMessageType.WORD.ordinal()] = 1;
        $SwitchMap$com$ixsaro$clientsdk$model$ChatMessageType[ChatMessageType.JOIN.ordinal()] = 2;
        $SwitchMap$com$ixsaro$clientsdk$model$ChatMessageType[ChatMessageType.GAME_STATUS.ordinal()] = 3;
        $SwitchMap$com$ixsaro$clientsdk$model$ChatMessageType[ChatMessageType.PREMIUM.ordinal()] = 4;
        $SwitchMap$com$ixsaro$clientsdk$model$ChatMessageType[ChatMessageType.CHARSET.ordinal()] = 5;
        $SwitchMap$com$ixsaro$clientsdk$model$ChatMessageType[ChatMessageType.RESULTS.ordinal()] = 6;
        $SwitchMap$com$ixsaro$clientsdk$model$ChatMessageType[ChatMessageType.HINT.ordinal()] = 7;
    }
}
