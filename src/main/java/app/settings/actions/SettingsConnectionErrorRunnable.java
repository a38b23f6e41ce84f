/*
 * Wraps a call to the settings delegate's showConnectionError in a Runnable, so the error can be
 * queued and shown later.
 */
package app.settings.actions;

import com.ixsaro.words.view.settings.DecoratedSettingsView;

public class SettingsConnectionErrorRunnable implements Runnable{
    public final DecoratedSettingsView view;

    public SettingsConnectionErrorRunnable(final DecoratedSettingsView view) {
        this.view = view;
    }

    @Override public void run() {
        view.delegate.showConnectionError();
    }
}
