/*
 * Wraps the multiplayer statistics delegate's hideProgress in a Runnable, so hiding the progress
 * display can be queued and done later.
 */
package app.statistics.multiplayer;

import com.ixsaro.words.view.statistics.multiplayer.DecoratedStatisticsView;

public class MultiplayerStatsRefreshRunnable implements Runnable{
    public final DecoratedStatisticsView view;

    public MultiplayerStatsRefreshRunnable(final DecoratedStatisticsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.hideProgress();
    }
}
