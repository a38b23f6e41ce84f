package com.ixsaro.words.view.profile;

import com.ixsaro.words.view.widget.GenericDialog;

import d.a.a.a.C;

import app.profile.actions.ShowProfileDialogRunnable;
import app.profile.actions.ShowProfileMessageRunnable;
import app.profile.actions.NavigateProfileRunnable;
import app.profile.actions.RefreshProfileRunnable;
import app.profile.actions.ResetProfileRunnable;
import app.profile.actions.UpdateProfileListRunnable;
import app.profile.actions.ApplyProfileFieldsRunnable;
import app.profile.actions.SelectProfileItemRunnable;
import app.profile.actions.OpenProfileItemRunnable;
import app.profile.actions.SaveProfileRunnable;
import app.profile.actions.ReloadProfileRunnable;
import app.profile.actions.ApplyProfileStateRunnable;
import app.profile.actions.SetProfileFlagRunnable;
import app.profile.actions.ClearProfileRunnable;

import i.a.a.a.a_2;

import java.util.List;

// Each call is posted to the executor as a runnable that holds this decorator.
public class DecoratedProfileView implements ProfileView {

    public final ProfileView delegate;
    public final a_2 executor;

    /**
     * Fields are public so the runnables in app.profile.actions, a different package, can reach
     * the delegate and executor.
     */
    public DecoratedProfileView(final ProfileView delegate, final a_2 executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void applyFields(final String username, final String locationName) {
        // Both arguments are Strings, so swapping username and locationName still compiles, and
        // the order here must match the runnable's constructor.
        executor.execute(new ApplyProfileFieldsRunnable(this, username, locationName));
    }

    @Override
    public void updateList(final List<String> premiums) {
        // The list goes to the runnable as given.
        executor.execute(new UpdateProfileListRunnable(this, premiums));
    }

    @Override
    public void clear() {
        executor.execute(new ClearProfileRunnable(this));
    }

    @Override
    public void openItem(final String message) {
        executor.execute(new OpenProfileItemRunnable(this, message));
    }

    @Override
    public void selectItem(final String message) {
        executor.execute(new SelectProfileItemRunnable(this, message));
    }

    @Override
    public void reloadProfile() {
        executor.execute(new ReloadProfileRunnable(this));
    }

    /**
     * Four Strings and two ints are passed by position. A reordering in the runnable or at a call
     * site compiles without error, so keep the order identical everywhere.
     */
    @Override
    public void save(final String message, final String message1, final String message2, final String message3, final int u, final int v) {
        // Arguments are taken when the call is made, but the delegate's save happens only when the
        // executor runs the runnable.
        executor.execute(new SaveProfileRunnable(this, message, message1, message2, message3, u, v));
    }

    @Override
    public void refresh() {
        executor.execute(new RefreshProfileRunnable(this));
    }

    @Override
    public void navigate(final String message) {
        executor.execute(new NavigateProfileRunnable(this, message));
    }

    /**
     * The argument goes to the runnable unchanged, and this class never reads it.
     */
    @Override
    public void applyState(final C message) {
        executor.execute(new ApplyProfileStateRunnable(this, message));
    }

    @Override
    public void setFlag(final boolean flag) {
        // Like every method here, this only posts, so reading view state right after it may still
        // see the old value.
        executor.execute(new SetProfileFlagRunnable(this, flag));

    }

    @Override
    public void showDialog(final String message, final GenericDialog.SimpleDialogListener listener) {
        executor.execute(new ShowProfileDialogRunnable(this, message, listener));
    }

    @Override
    public void showMessage(final String message) {
        executor.execute(new ShowProfileMessageRunnable(this, message));
    }

    @Override
    public void reset() {
        executor.execute(new ResetProfileRunnable(this));
    }
}
