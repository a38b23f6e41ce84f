/*
 * Carries a raw List fixed at construction to the singleplayer statistics delegate's
 * showStatistics when run. The list is not copied, so changes made to it before run are what the
 * delegate sees.
 */
package app.statistics.singleplayer;

import com.ixsaro.words.view.statistics.singleplayer.DecoratedStatisticsView;

import java.util.List;

public class SingleplayerStatsLoadRunnable implements Runnable {

    public final DecoratedStatisticsView view;
    public final List items;

    public SingleplayerStatsLoadRunnable(final DecoratedStatisticsView view, final List items) {
        this.view = view;
        this.items = items;
    }

    @Override
    public void run() {
        view.delegate.showStatistics(items);
    }
}
