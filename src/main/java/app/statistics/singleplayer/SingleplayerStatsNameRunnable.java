/*
 * Holds a string fixed at construction and, when run, passes it to the singleplayer statistics
 * delegate's showDialog, so one instance always shows the same string.
 */
package app.statistics.singleplayer;

import com.ixsaro.words.view.statistics.singleplayer.DecoratedStatisticsView;

public class SingleplayerStatsNameRunnable implements Runnable {

    public final DecoratedStatisticsView view;
    public final String name;

    public SingleplayerStatsNameRunnable(final DecoratedStatisticsView view, final String name) {
        this.view = view;
        this.name = name;
    }

    @Override
    public void run() {
        view.delegate.showDialog(name);
    }
}
