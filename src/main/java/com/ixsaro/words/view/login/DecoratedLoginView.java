/*
 * Wraps a LoginView so that each of its nine calls goes through a ThreadSpec executor rather than
 * straight to the wrapped view. Eight calls build a named runnable from the decorator and the
 * call's arguments. logEvent alone posts a lambda that calls the delegate with the track id
 * captured at call time.
 */
package com.ixsaro.words.view.login;

import com.ixsaro.words.view.widget.GenericDialog;

import app.login.SetLoginFlagRunnable;
import app.login.ClearLoginRunnable;
import app.login.ShowLoginDialogRunnable;
import app.login.ShowLoginMessageRunnable;
import app.login.ShowLoginToastRunnable;
import app.login.RefreshLoginRunnable;
import app.login.ResetLoginRunnable;
import app.login.NavigateToRoomsRunnable;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

// Each call is posted to the executor as a runnable that holds this decorator.
public class DecoratedLoginView implements LoginView {

    /**
     * Public and final, so code in other packages that holds the decorator can read the wrapped
     * view and the executor.
     */
    public final LoginView delegate;
    public final ThreadSpec executor;

    public DecoratedLoginView(final LoginView delegate, final ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void showProgress(final boolean flag) {
        executor.execute(new SetLoginFlagRunnable(this, flag));
    }

    @Override
    public void showConnectionError() {
        // Posts RefreshLoginRunnable, and hideProgress and showGenericError post
        // ClearLoginRunnable and ResetLoginRunnable. These runnable names differ from their
        // methods, so check each pairing before changing either side.
        executor.execute(new RefreshLoginRunnable(this));
    }

    @Override
    public void hideProgress() {
        executor.execute(new ClearLoginRunnable(this));
    }

    @Override
    public void navigateToRooms() {
        // This is the same executor field the other methods use, so navigateToRooms is posted like
        // every other call.
        this.executor.execute(new NavigateToRoomsRunnable(this));
    }

    @Override
    public void showDialogWithButton(final String message, final GenericDialog.SimpleDialogListener listener) {
        executor.execute(new ShowLoginDialogRunnable(this, message, listener));
    }


    @Override
    public void showToast(final String message) {
        executor.execute(new ShowLoginToastRunnable(this, message));
    }

    @Override
    public void showDialog(final String message) {
        executor.execute(new ShowLoginMessageRunnable(this, message));
    }

    @Override
    public void showGenericError() {
        executor.execute(new ResetLoginRunnable(this));
    }

    @Override
    public void logEvent(final String trackId) {
        executor.execute(() -> delegate.logEvent(trackId));
    }
}
