/*
 * Wraps a ProfileView so that each of its fifteen calls is posted to a ThreadSpec executor rather
 * than made on the wrapped view directly. Fourteen calls build a named runnable from the decorator
 * plus the call's arguments, and logEvent posts a lambda that calls the delegate with the captured
 * track id. Runnable names often do not match the methods they serve, so read each method body,
 * not the runnable's name.
 */
package com.ixsaro.words.view.profile;

import com.ixsaro.words.view.widget.GenericDialog;

import com.android.billingclient.api.Purchase;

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
import app.profile.actions.ConsumePurchaseRunnable;
import app.profile.actions.SetProfileFlagRunnable;
import app.profile.actions.ClearProfileRunnable;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

import java.util.List;

// Each call is posted to the executor as a runnable that holds this decorator.
public class DecoratedProfileView implements ProfileView {

    /**
     * Public and final, readable by any code that holds the decorator, and set once in the
     * constructor.
     */
    public final ProfileView delegate;
    public final ThreadSpec executor;

    public DecoratedProfileView(final ProfileView delegate, final ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void setAvatar(final String base64Image, final String initials) {
        // Both arguments are Strings, so swapping base64Image and initials still compiles, and
        // the order here must match the runnable's constructor.
        executor.execute(new ApplyProfileFieldsRunnable(this, base64Image, initials));
    }

    @Override
    public void initBilling(final List<String> skuList) {
        // Billing setup is posted as UpdateProfileListRunnable, carrying the SKU list as given.
        executor.execute(new UpdateProfileListRunnable(this, skuList));
    }

    @Override
    public void hideProgress() {
        executor.execute(new ClearProfileRunnable(this));
    }

    @Override
    public void setLastName(final String lastName) {
        // setLastName posts OpenProfileItemRunnable and setFirstName posts
        // SelectProfileItemRunnable. Each takes one String, so swapping the two runnables would
        // still compile.
        executor.execute(new OpenProfileItemRunnable(this, lastName));
    }

    @Override
    public void setFirstName(final String firstName) {
        executor.execute(new SelectProfileItemRunnable(this, firstName));
    }

    @Override
    public void onProfileSaved() {
        // A save notification posts ReloadProfileRunnable, which carries nothing beyond the
        // decorator.
        executor.execute(new ReloadProfileRunnable(this));
    }

    @Override
    public void showProfile(final String username, final String fullName, final String email, final String regDate, final int premiumDays, final int hints) {
        // Arguments are taken when the call is made, but the delegate's showProfile happens only
        // when the executor runs the runnable.
        executor.execute(new SaveProfileRunnable(this, username, fullName, email, regDate, premiumDays, hints));
    }

    @Override
    public void showConnectionError() {
        executor.execute(new RefreshProfileRunnable(this));
    }

    @Override
    public void showToast(final String message) {
        // showToast posts NavigateProfileRunnable with the message; keep this pairing unless both
        // sides change together.
        executor.execute(new NavigateProfileRunnable(this, message));
    }

    @Override
    public void consumePurchase(final Purchase purchase) {
        // The Purchase is handed to ConsumePurchaseRunnable; what is done with it, and when,
        // depends on that runnable and the executor.
        executor.execute(new ConsumePurchaseRunnable(this, purchase));
    }

    @Override
    public void showProgress(final boolean flag) {
        // showProgress posts SetProfileFlagRunnable with the flag, and hideProgress posts a
        // separate ClearProfileRunnable, so only the executor decides the order in which the two
        // run.
        executor.execute(new SetProfileFlagRunnable(this, flag));

    }

    @Override
    public void showDialogWithButton(final String message, final GenericDialog.SimpleDialogListener listener) {
        executor.execute(new ShowProfileDialogRunnable(this, message, listener));
    }

    @Override
    public void showDialog(final String message) {
        executor.execute(new ShowProfileMessageRunnable(this, message));
    }

    @Override
    public void showGenericError() {
        // showGenericError posts ResetProfileRunnable and showConnectionError posts
        // RefreshProfileRunnable, neither with arguments beyond the decorator.
        executor.execute(new ResetProfileRunnable(this));
    }

    @Override
    public void logEvent(final String trackId) {
        executor.execute(() -> delegate.logEvent(trackId));
    }
}
