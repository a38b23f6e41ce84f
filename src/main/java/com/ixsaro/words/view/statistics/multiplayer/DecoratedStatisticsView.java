/*
 * Wraps a multiplayer StatisticsView so that each call becomes a Runnable run through a ThreadSpec
 * instead of reaching the wrapped view directly. Every method except logEvent builds a named
 * runnable from the multiplayer statistics package and passes it this decorator plus the call's
 * arguments. logEvent uses a lambda that calls the delegate itself. All methods are void, so no
 * result returns to the caller.
 */
package com.ixsaro.words.view.statistics.multiplayer;

import com.ixsaro.words.view.widget.GenericDialog;

import app.statistics.StatisticsEntity;

import app.statistics.multiplayer.MultiplayerStatsDialogRunnable;
import app.statistics.multiplayer.MultiplayerStatsFlagRunnable;
import app.statistics.multiplayer.MultiplayerStatsInitRunnable;
import app.statistics.multiplayer.MultiplayerStatsKeyRunnable;
import app.statistics.multiplayer.MultiplayerStatsLoadRunnable;
import app.statistics.multiplayer.MultiplayerStatsNameRunnable;
import app.statistics.multiplayer.MultiplayerStatsRefreshRunnable;
import app.statistics.multiplayer.MultiplayerStatsReloadRunnable;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

public class DecoratedStatisticsView implements StatisticsView {
    /**
     * The final view that receives the forwarded calls; it is set only in the constructor.
     */
    public final StatisticsView delegate;
    public final ThreadSpec executor;

    public DecoratedStatisticsView(StatisticsView delegate, ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }


    @Override
    public void showStatistics(StatisticsEntity stats, String forUsername) {
        // Both the statistics entity and the username are handed over as the same references;
        // neither is copied here.
        executor.execute(new MultiplayerStatsLoadRunnable(this, stats, forUsername));
    }

    @Override
    public void showConnectionError() {
        executor.execute(new MultiplayerStatsReloadRunnable(this));
    }

    @Override
    public void hideProgress() {
        executor.execute(new MultiplayerStatsRefreshRunnable(this));
    }

    @Override
    public void showProgress(boolean show) {
        executor.execute(new MultiplayerStatsFlagRunnable(this, show));
    }

    @Override
    public void showToast(String message) {
        executor.execute(new MultiplayerStatsKeyRunnable(this, message));
    }

    @Override
    public void showDialog(String message) {
        executor.execute(new MultiplayerStatsNameRunnable(this, message));
    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener dialogListener) {
        executor.execute(new MultiplayerStatsDialogRunnable(this, message, dialogListener));
    }

    @Override
    public void showGenericError() {
        executor.execute(new MultiplayerStatsInitRunnable(this));
    }

    @Override
    public void logEvent(String trackId) {
        // trackId is captured at call time, and the delegate sees it only once the ThreadSpec runs
        // the task.
        executor.execute(() -> delegate.logEvent(trackId));
    }
}
