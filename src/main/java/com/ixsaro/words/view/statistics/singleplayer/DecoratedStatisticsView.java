/*
 * Wraps a singleplayer StatisticsView so that each call becomes a Runnable run through a
 * ThreadSpec rather than calling the wrapped view directly. Every method except logEvent builds a
 * named runnable from the singleplayer statistics package and passes it this decorator plus any
 * arguments. logEvent uses a lambda that calls the delegate. All methods are void, so nothing
 * flows back to the caller.
 */
package com.ixsaro.words.view.statistics.singleplayer;

import com.ixsaro.words.view.widget.GenericDialog;

import app.storage.GameStatistics;

import app.statistics.singleplayer.SingleplayerStatsDialogRunnable;
import app.statistics.singleplayer.SingleplayerStatsFlagRunnable;
import app.statistics.singleplayer.SingleplayerStatsInitRunnable;
import app.statistics.singleplayer.SingleplayerStatsKeyRunnable;
import app.statistics.singleplayer.SingleplayerStatsLoadRunnable;
import app.statistics.singleplayer.SingleplayerStatsNameRunnable;
import app.statistics.singleplayer.SingleplayerStatsRefreshRunnable;
import app.statistics.singleplayer.SingleplayerStatsReloadRunnable;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

import java.util.List;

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
    public void showStatistics(List<GameStatistics> results) {
        // The results list is passed on as the same reference without a copy, so an empty list
        // reaches the runnable unchanged.
        executor.execute(new SingleplayerStatsLoadRunnable(this, results));
    }

    @Override
    public void showConnectionError() {
        executor.execute(new SingleplayerStatsReloadRunnable(this));
    }

    @Override
    public void hideProgress() {
        executor.execute(new SingleplayerStatsRefreshRunnable(this));
    }

    @Override
    public void showProgress(boolean show) {
        executor.execute(new SingleplayerStatsFlagRunnable(this, show));
    }

    @Override
    public void showToast(String message) {
        executor.execute(new SingleplayerStatsKeyRunnable(this, message));
    }

    @Override
    public void showDialog(String message) {
        executor.execute(new SingleplayerStatsNameRunnable(this, message));
    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener dialogListener) {
        executor.execute(new SingleplayerStatsDialogRunnable(this, message, dialogListener));
    }

    @Override
    public void showGenericError() {
        executor.execute(new SingleplayerStatsInitRunnable(this));
    }

    @Override
    public void logEvent(String trackId) {
        // trackId is captured when logEvent is called and is delivered when the ThreadSpec runs
        // the task.
        executor.execute(() -> delegate.logEvent(trackId));
    }
}
