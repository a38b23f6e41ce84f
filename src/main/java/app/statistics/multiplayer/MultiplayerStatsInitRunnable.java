/*
 * Wraps the multiplayer statistics delegate's showGenericError in a Runnable, so the generic error
 * can be queued and shown later.
 */
package app.statistics.multiplayer;

import com.ixsaro.words.view.statistics.multiplayer.DecoratedStatisticsView;

public class MultiplayerStatsInitRunnable implements Runnable {
    public final DecoratedStatisticsView view;

    public MultiplayerStatsInitRunnable(final DecoratedStatisticsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericError();
    }
}
