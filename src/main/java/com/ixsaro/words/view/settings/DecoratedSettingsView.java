/*
 * Wraps another SettingsView so that every call is turned into a Runnable and handed to a
 * ThreadSpec, which decides the thread on which the wrapped view's work runs. Most methods build a
 * named runnable from the settings actions package and pass it this decorator along with the
 * call's arguments. hideProgress and logEvent instead use lambdas that call the delegate directly.
 * All methods are void, so no result ever flows back to the caller.
 */
package com.ixsaro.words.view.settings;

import com.ixsaro.words.view.widget.GenericDialog;

import app.settings.actions.SettingsGenericErrorRunnable;
import app.settings.actions.SettingsDialogRunnable;
import app.settings.actions.SettingsFlagRunnable;
import app.settings.actions.SettingsKeyRunnable;
import app.settings.actions.SettingsListInsertRunnable;
import app.settings.actions.SettingsListRemoveRunnable;
import app.settings.actions.SettingsListUpdateRunnable;
import app.settings.actions.SettingsNameRunnable;
import app.settings.actions.SettingsConnectionErrorRunnable;
import app.settings.actions.SettingsToggleRunnable;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

import java.util.List;

public class DecoratedSettingsView implements SettingsView {
    /**
     * The view that ends up receiving the calls; it is set once in the constructor and never
     * replaced.
     */
    public final SettingsView delegate;
    /**
     * Every method passes its work to this object, so it must be non-null before the first call.
     */
    public final ThreadSpec executor;

    public DecoratedSettingsView(SettingsView delegate, ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void showMinChars(List<String> entries, int selected) {
        // The same list reference is handed on together with the selected index; nothing here
        // copies the list.
        executor.execute(new SettingsListInsertRunnable(this, entries, selected));
    }

    @Override
    public void showMinCharsForBonus(List<String> entries, int selected) {
        executor.execute(new SettingsListUpdateRunnable(this, entries, selected));
    }

    @Override
    public void showScoreDurations(List<String> entries, int selected) {
        executor.execute(new SettingsListRemoveRunnable(this, entries, selected));
    }

    @Override
    public void showSoundEnabled(boolean enabled) {
        executor.execute(new SettingsToggleRunnable(this, enabled));
    }

    @Override
    public void showGenericError() {
        executor.execute(new SettingsGenericErrorRunnable(this));
    }

    @Override
    public void showConnectionError() {
        executor.execute(new SettingsConnectionErrorRunnable(this));
    }

    @Override
    public void showProgress(boolean show) {
        executor.execute(new SettingsFlagRunnable(this, show));
    }

    @Override
    public void showDialog(String message) {
        executor.execute(new SettingsNameRunnable(this, message));
    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener dialogListener) {
        executor.execute(new SettingsDialogRunnable(this, message, dialogListener));
    }

    @Override
    public void showToast(String message) {
        executor.execute(new SettingsKeyRunnable(this, message));
    }

    @Override
    public void hideProgress() {
        // The lambda reads the delegate when the task runs, not when hideProgress is called;
        // because the field is final, both give the same view.
        executor.execute(() -> delegate.hideProgress());
    }

    @Override
    public void logEvent(String trackId) {
        // trackId is captured when logEvent is called and reaches the delegate only when the
        // ThreadSpec runs the task.
        executor.execute(() -> delegate.logEvent(trackId));
    }
}
