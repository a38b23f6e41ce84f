/*
 * Forwards the eight BaseView calls to a ThreadSpec instead of doing the work itself. Six of them
 * build a task class from this decorator plus the call's arguments; hideProgress and logEvent pass
 * lambdas that call the delegate directly. The ThreadSpec alone decides when, and on which thread,
 * each queued call runs.
 */
package com.ixsaro.words.view.base;

import app.presenter.base.BaseApplyTextTask;
import app.presenter.base.BaseShowGenericErrorTask;
import app.presenter.base.BaseShowConnectionErrorTask;
import app.presenter.base.BaseSetFlagTask;
import app.presenter.base.BaseShowDialogTask;
import app.presenter.base.BaseShowToastTask;

import com.ixsaro.words.view.widget.GenericDialog;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

// Runs every view call as a task on the given executor.
public class DecoratedBaseView implements BaseView {
    /**
     * Wrapped view; in this class only the two lambda-based methods call it directly.
     */
    public final BaseView delegate;
    public final ThreadSpec executor;

    public DecoratedBaseView(BaseView delegate, ThreadSpec executor) { this.delegate = delegate; this.executor = executor; }

    @Override
    public void showProgress(boolean show) {
        // The task is built with this decorator and the show flag as it is at call time.
        executor.execute(new BaseSetFlagTask(
                this,
                show
        ));
    }

    @Override
    public void showConnectionError() {
        executor.execute(new BaseShowConnectionErrorTask(
                this
        ));
    }

    @Override
    public void showToast(String message) {
        executor.execute(new BaseShowToastTask(
                this,
                message
        ));
    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener buttonListener) {
        executor.execute(new BaseShowDialogTask(
                this,
                message,
                buttonListener
        ));
    }

    @Override
    public void showDialog(String message) {
        // Nothing is displayed when this returns; the message only reaches the view once the
        // executor runs the task.
        executor.execute(new BaseApplyTextTask(
                this,
                message
        ));
    }

    @Override
    public void showGenericError() {
        executor.execute(new BaseShowGenericErrorTask(
                this
        ));
    }

    @Override
    public void hideProgress() {
        // The lambda reads delegate when it runs rather than when it is queued; because delegate
        // is final, both give the same view.
        executor.execute(() -> delegate.hideProgress());
    }

    @Override
    public void logEvent(String trackId) {
        // trackId is captured by the lambda, so the value logged is the one passed in, even if the
        // executor runs the lambda later.
        executor.execute(() -> delegate.logEvent(trackId));
    }
}
