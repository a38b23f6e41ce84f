/*
 * Holds a string fixed at construction and, when run, passes it to the multiplayer statistics
 * delegate's showDialog, so one instance always shows the same string.
 */
package app.statistics.multiplayer;

import com.ixsaro.words.view.statistics.multiplayer.DecoratedStatisticsView;

public class MultiplayerStatsNameRunnable implements Runnable {

    public final DecoratedStatisticsView view;
    public final String name;

    public MultiplayerStatsNameRunnable(final DecoratedStatisticsView view, final String name) {
        this.view = view;
        this.name = name;
    }

    @Override
    public void run() {
        view.delegate.showDialog(name);
    }
}
