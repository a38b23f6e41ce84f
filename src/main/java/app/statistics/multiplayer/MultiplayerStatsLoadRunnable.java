/*
 * Carries a StatisticsEntity and a string, both fixed at construction, to the multiplayer
 * statistics delegate's showStatistics when run. The entity is kept by reference, so the delegate
 * gets the same object the caller built.
 */
package app.statistics.multiplayer;

import com.ixsaro.words.view.statistics.multiplayer.DecoratedStatisticsView;

import app.statistics.StatisticsEntity;

public class MultiplayerStatsLoadRunnable implements Runnable {

    public final DecoratedStatisticsView view;
    public final StatisticsEntity listener;
    public final String name;

    public MultiplayerStatsLoadRunnable(final DecoratedStatisticsView view, final StatisticsEntity listener, final String name) {
        this.view = view;
        this.listener = listener;
        this.name = name;
    }

    @Override
    public void run() {
        view.delegate.showStatistics(listener, name);
    }
}
