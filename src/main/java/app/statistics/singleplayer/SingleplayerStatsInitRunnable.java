/*
 * Wraps the singleplayer statistics delegate's showGenericError in a Runnable, so the generic
 * error can be queued and shown later.
 */
package app.statistics.singleplayer;

import com.ixsaro.words.view.statistics.singleplayer.DecoratedStatisticsView;

public class SingleplayerStatsInitRunnable implements Runnable {
    public final DecoratedStatisticsView view;

    public SingleplayerStatsInitRunnable(final DecoratedStatisticsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericError();
    }
}
