/*
 * Captures a string and a dialog listener at construction. When run, it passes both unchanged to
 * the multiplayer statistics delegate's showDialogWithButton, and neither value is copied or
 * checked for null here.
 */
package app.statistics.multiplayer;

import com.ixsaro.words.view.statistics.multiplayer.DecoratedStatisticsView;
import com.ixsaro.words.view.widget.GenericDialog;

public class MultiplayerStatsDialogRunnable implements Runnable {

    public final DecoratedStatisticsView view;
    public final String name;
    public final GenericDialog.SimpleDialogListener dialog;

    public MultiplayerStatsDialogRunnable(final DecoratedStatisticsView view, final String name,
            final GenericDialog.SimpleDialogListener dialog) {
        this.view = view;
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        view.delegate.showDialogWithButton(name, dialog);
    }
}
