/*
 * Wraps the multiplayer statistics delegate's showConnectionError in a Runnable, so the connection
 * error can be queued and shown later.
 */
package app.statistics.multiplayer;

import com.ixsaro.words.view.statistics.multiplayer.DecoratedStatisticsView;

public class MultiplayerStatsReloadRunnable implements Runnable{
    public final DecoratedStatisticsView view;

    public MultiplayerStatsReloadRunnable(final DecoratedStatisticsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showConnectionError();
    }
}
