/*
 * Wraps the singleplayer statistics delegate's showConnectionError in a Runnable, so the
 * connection error can be queued and shown later.
 */
package app.statistics.singleplayer;

import com.ixsaro.words.view.statistics.singleplayer.DecoratedStatisticsView;

public class SingleplayerStatsReloadRunnable implements Runnable{
    public final DecoratedStatisticsView view;

    public SingleplayerStatsReloadRunnable(final DecoratedStatisticsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showConnectionError();
    }
}
