/*
 * Defers a progress update for the multiplayer statistics view. The boolean fixed at construction
 * goes unchanged to its delegate's showProgress when run, so one instance always applies the same
 * state.
 */
package app.statistics.multiplayer;

import com.ixsaro.words.view.statistics.multiplayer.DecoratedStatisticsView;

public class MultiplayerStatsFlagRunnable implements Runnable {
    public final DecoratedStatisticsView view;
    public final boolean enabled;

    public MultiplayerStatsFlagRunnable(final DecoratedStatisticsView view, final boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        view.delegate.showProgress(enabled);
    }
}
