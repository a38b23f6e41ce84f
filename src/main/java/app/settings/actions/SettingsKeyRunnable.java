/*
 * Holds a string fixed at construction and, when run, passes it to the settings delegate's
 * showToast, so each different message needs its own instance.
 */
package app.settings.actions;

import com.ixsaro.words.view.settings.DecoratedSettingsView;

public class SettingsKeyRunnable implements Runnable{
    public final DecoratedSettingsView view;
    public final String name;

    public SettingsKeyRunnable(final DecoratedSettingsView view, final String name) {
        this.view = view;
        this.name = name;
    }

    @Override public void run() {
        view.delegate.showToast(name);
    }
}
