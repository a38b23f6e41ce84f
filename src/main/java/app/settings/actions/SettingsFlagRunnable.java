/*
 * Defers a progress update for the settings view. The boolean fixed at construction goes unchanged
 * to the settings delegate's showProgress when run, so one instance always applies the same state.
 */
package app.settings.actions;

import com.ixsaro.words.view.settings.DecoratedSettingsView;

public class SettingsFlagRunnable implements Runnable{
    public final DecoratedSettingsView view;
    public final boolean enabled;

    public SettingsFlagRunnable(final DecoratedSettingsView view, final boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override public void run() {
        view.delegate.showProgress(enabled);
    }
}
