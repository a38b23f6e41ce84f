/*
 * Defers a sound-setting update for the settings view. The boolean fixed at construction is passed
 * unchanged to the settings delegate's showSoundEnabled when run, so one instance always applies
 * the same value.
 */
package app.settings.actions;

import com.ixsaro.words.view.settings.DecoratedSettingsView;

public class SettingsToggleRunnable implements Runnable {
    public final DecoratedSettingsView view;
    public final boolean enabled;

    public SettingsToggleRunnable(final DecoratedSettingsView view, final boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override public void run() {
        view.delegate.showSoundEnabled(enabled);
    }
}
