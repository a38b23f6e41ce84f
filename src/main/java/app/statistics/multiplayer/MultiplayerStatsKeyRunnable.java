/*
 * Holds a string fixed at construction and, when run, passes it to the multiplayer statistics
 * delegate's showToast, so each different message needs its own instance.
 */
package app.statistics.multiplayer;

import com.ixsaro.words.view.statistics.multiplayer.DecoratedStatisticsView;

public class MultiplayerStatsKeyRunnable implements Runnable {

    public final DecoratedStatisticsView view;
    public final String name;

    public MultiplayerStatsKeyRunnable(final DecoratedStatisticsView view, final String name) {
        this.view = view;
        this.name = name;
    }

    @Override
    public void run() {
        view.delegate.showToast(name);
    }
}
