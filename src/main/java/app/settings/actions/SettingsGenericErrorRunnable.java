/*
 * Wraps the settings delegate's showGenericError in a Runnable, so the generic error can be queued
 * and shown later.
 */
package app.settings.actions;

import com.ixsaro.words.view.settings.DecoratedSettingsView;

public class SettingsGenericErrorRunnable implements Runnable {
    public final DecoratedSettingsView view;

    public SettingsGenericErrorRunnable(final DecoratedSettingsView view) {
        this.view = view;
    }

    @Override public void run() {
        view.delegate.showGenericError();
    }
}
