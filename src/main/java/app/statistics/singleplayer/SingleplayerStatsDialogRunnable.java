/*
 * Captures a string and a dialog listener at construction. When run, it passes both unchanged to
 * the singleplayer statistics delegate's showDialogWithButton, and neither value is copied or
 * checked for null here.
 */
package app.statistics.singleplayer;

import com.ixsaro.words.view.statistics.singleplayer.DecoratedStatisticsView;
import com.ixsaro.words.view.widget.GenericDialog;

public class SingleplayerStatsDialogRunnable implements Runnable {

    public final DecoratedStatisticsView view;
    public final String name;
    public final GenericDialog.SimpleDialogListener dialog;

    public SingleplayerStatsDialogRunnable(final DecoratedStatisticsView view, final String name,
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
