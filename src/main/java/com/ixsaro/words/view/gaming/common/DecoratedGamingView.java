package com.ixsaro.words.view.gaming.common;

import app.ui.gaming.common.GamingActivateTask;
import app.ui.gaming.common.GamingApplyTextTask;
import app.ui.gaming.common.GamingRefreshTask;
import app.ui.gaming.common.GamingResetTask;
import app.ui.gaming.common.GamingSetFlagTask;
import app.ui.gaming.common.GamingSetOtherFlagTask;
import app.ui.gaming.common.GamingShowDialogTask;
import app.ui.gaming.common.GamingStartTask;
import app.ui.gaming.common.GamingSubmitTextTask;
import app.ui.gaming.common.GamingToggleTask;

import com.ixsaro.words.view.widget.GenericDialog;

import mvp.view.decorator.executor.ViewExecutor;

// Runs every view call as a task on the given executor.
public class DecoratedGamingView implements GamingView {
    public final GamingView delegate;
    public final ViewExecutor executor;

    /**
     * Neither argument is checked; a null executor throws on the first view call.
     */
    public DecoratedGamingView(GamingView delegate, ViewExecutor executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    /**
     * Every method only enqueues; whether it returns before or after the task runs depends on the
     * executor.
     */
    @Override
    public void showGenericError() {
        executor.execute(new GamingRefreshTask(this));
    }

    @Override
    public void showProgress(boolean show) {
        // show is captured when the task is built, so later calls do not change it.
        executor.execute(new GamingToggleTask(this,show));
    }

    @Override
    public void showDialog(String message) {
        executor.execute(new GamingApplyTextTask(this,message));
    }

    @Override
    public void showConnectionError() {
        executor.execute(new GamingResetTask(this));
    }

    @Override
    public void showToast(String message) {
        // message goes through as is, null included.
        executor.execute(new GamingSubmitTextTask(this,message));
    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener buttonListener) {
        executor.execute(new GamingShowDialogTask(this, message,buttonListener));
    }

    @Override
    public void clearCurrentWord() {
        executor.execute(new GamingActivateTask(this));
    }

    @Override
    public void setSoundIconSelected(boolean selected) {
        executor.execute(new GamingSetOtherFlagTask(this,selected));
    }

    @Override
    public void setTickSoundPlaying(boolean playing) {
        // Calls reach the executor in call order; run order after that is the executor's.
        executor.execute(new GamingSetFlagTask(this,playing));
    }

    @Override
    public void clearHint() {
        executor.execute(new GamingStartTask(this));
    }
}
