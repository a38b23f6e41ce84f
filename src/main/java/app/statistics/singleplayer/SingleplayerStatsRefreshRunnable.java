/*
 * Wraps the singleplayer statistics delegate's hideProgress in a Runnable, so hiding the progress
 * display can be queued and done later.
 */
package app.statistics.singleplayer;

import com.ixsaro.words.view.statistics.singleplayer.DecoratedStatisticsView;

public class SingleplayerStatsRefreshRunnable implements Runnable{
    public final DecoratedStatisticsView view;

    public SingleplayerStatsRefreshRunnable(final DecoratedStatisticsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.hideProgress();
    }
}
