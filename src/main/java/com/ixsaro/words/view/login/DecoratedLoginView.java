package com.ixsaro.words.view.login;

import com.ixsaro.words.view.widget.GenericDialog;

import app.login.SetLoginFlagRunnable;
import app.login.ClearLoginRunnable;
import app.login.ShowLoginDialogRunnable;
import app.login.ShowLoginMessageRunnable;
import app.login.NavigateLoginRunnable;
import app.login.RefreshLoginRunnable;
import app.login.ResetLoginRunnable;
import app.login.ReloadLoginRunnable;

import i.a.a.a.a_2;

// Each call is posted to the executor as a runnable that holds this decorator.
public class DecoratedLoginView implements LoginView {

    public final LoginView delegate;
    public final a_2 executor;

    /**
     * Fields are public so the runnables in app.login, a different package, can reach the delegate
     * and executor.
     */
    public DecoratedLoginView(final LoginView delegatee, final a_2 executorr) {
        this.delegate = delegatee;
        this.executor = executorr;
    }

    @Override
    public void setFlag(final boolean flag) {
        // Posting returns at once, so the delegate may still show the old state after this call.
        executor.execute(new SetLoginFlagRunnable(this, flag));
    }

    @Override
    public void refresh() {
        executor.execute(new RefreshLoginRunnable(this));
    }

    @Override
    public void clear() {
        executor.execute(new ClearLoginRunnable(this));
    }

    @Override
    public void reload() {
        // This is the same executor field the other methods use, so reload is posted like every
        // other call.
        this.executor.execute(new ReloadLoginRunnable(this));
    }

    @Override
    public void showDialog(final String message, final GenericDialog.SimpleDialogListener listener) {
        executor.execute(new ShowLoginDialogRunnable(this, message, listener));
    }


    @Override
    public void navigate(final String message) {
        executor.execute(new NavigateLoginRunnable(this, message));
    }

    @Override
    public void showMessage(final String message) {
        executor.execute(new ShowLoginMessageRunnable(this, message));
    }

    @Override
    public void reset() {
        executor.execute(new ResetLoginRunnable(this));
    }
}
