package com.ixsaro.words.view.home;

import com.ixsaro.words.view.widget.GenericDialog;

import app.home.ShowHomeDialogRunnable;
import app.home.ShowHomeMessageRunnable;
import app.home.OpenHomeScreenRunnable;
import app.home.RefreshHomeRunnable;
import app.home.ResetHomeRunnable;
import app.home.SetHomeFlagRunnable;

import i.a.a.a.a_2;

// Each call is posted to the executor as a runnable that holds this decorator.
public class DecoratedHomeView implements HomeView {

    public final HomeView delegate;
    public final a_2 executor;

    /**
     * Fields are public so the runnables in app.home, a different package, can reach the delegate
     * and executor.
     */
    public DecoratedHomeView(final HomeView delegatee, final a_2 executorr) {
        this.delegate = delegatee;
        this.executor = executorr;
    }

    @Override
    public void setFlag(final boolean flag) {
        // Calls return once posted, and when the delegate sees them depends on the executor, so
        // callers must not expect the view to have changed yet.
        executor.execute(new SetHomeFlagRunnable(this, flag));
    }

    @Override
    public void refresh() {
        executor.execute(new RefreshHomeRunnable(this));
    }

    @Override
    public void navigate(final String message) {
        executor.execute(new OpenHomeScreenRunnable(this, message));
    }

    @Override
    public void showDialog(final String message, final GenericDialog.SimpleDialogListener listener) {
        executor.execute(new ShowHomeDialogRunnable(this, message, listener));
    }

    @Override
    public void showMessage(final String message) {
        executor.execute(new ShowHomeMessageRunnable(this, message));
    }

    @Override
    public void reset() {
        executor.execute(new ResetHomeRunnable(this));
    }
}
