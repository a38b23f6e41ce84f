/*
 * Wraps a HomeView so that each of its eight calls is handed to a ThreadSpec executor instead of
 * reaching the wrapped view directly. Six calls build a named runnable from the decorator and the
 * call's arguments, while hideProgress and logEvent post lambdas that call the delegate. What then
 * runs, and on which thread, is up to the runnable and the ThreadSpec.
 */
package com.ixsaro.words.view.home;

import com.ixsaro.words.view.widget.GenericDialog;

import app.home.ShowHomeDialogRunnable;
import app.home.ShowHomeMessageRunnable;
import app.home.ShowHomeToastRunnable;
import app.home.RefreshHomeRunnable;
import app.home.ResetHomeRunnable;
import app.home.SetHomeFlagRunnable;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

// Each call is posted to the executor as a runnable that holds this decorator.
public class DecoratedHomeView implements HomeView {

    /**
     * Public and final, so code outside this package that holds the decorator can read the wrapped
     * view and executor, which never change after construction.
     */
    public final HomeView delegate;
    public final ThreadSpec executor;

    public DecoratedHomeView(final HomeView delegate, final ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void showProgress(final boolean flag) {
        executor.execute(new SetHomeFlagRunnable(this, flag));
    }

    /**
     * Posts RefreshHomeRunnable, just as showGenericError posts ResetHomeRunnable; the runnable
     * names differ from the method names, so check the pairing when changing either side.
     */
    @Override
    public void showConnectionError() {
        executor.execute(new RefreshHomeRunnable(this));
    }

    @Override
    public void showToast(final String message) {
        executor.execute(new ShowHomeToastRunnable(this, message));
    }

    @Override
    public void showDialogWithButton(final String message, final GenericDialog.SimpleDialogListener listener) {
        executor.execute(new ShowHomeDialogRunnable(this, message, listener));
    }

    @Override
    public void showDialog(final String message) {
        executor.execute(new ShowHomeMessageRunnable(this, message));
    }

    @Override
    public void showGenericError() {
        executor.execute(new ResetHomeRunnable(this));
    }

    @Override
    public void hideProgress() {
        executor.execute(() -> delegate.hideProgress());
    }

    @Override
    public void logEvent(final String trackId) {
        executor.execute(() -> delegate.logEvent(trackId));
    }
}
