/*
 * Holds a string fixed at construction and, when run, passes it to the singleplayer statistics
 * delegate's showToast, so each different message needs its own instance.
 */
package app.statistics.singleplayer;

import com.ixsaro.words.view.statistics.singleplayer.DecoratedStatisticsView;

public class SingleplayerStatsKeyRunnable implements Runnable {

    public final DecoratedStatisticsView view;
    public final String name;

    public SingleplayerStatsKeyRunnable(final DecoratedStatisticsView view, final String name) {
        this.view = view;
        this.name = name;
    }

    @Override
    public void run() {
        view.delegate.showToast(name);
    }
}
