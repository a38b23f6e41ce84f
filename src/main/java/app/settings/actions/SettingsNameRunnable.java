/*
 * Holds a string fixed at construction and, when run, passes it to the settings delegate's
 * showDialog, so one instance always shows the same string.
 */
package app.settings.actions;

import com.ixsaro.words.view.settings.DecoratedSettingsView;

public class SettingsNameRunnable implements Runnable{
    public final DecoratedSettingsView view;
    public final String name;

    public SettingsNameRunnable(final DecoratedSettingsView view, final String name) {
        this.view = view;
        this.name = name;
    }

    @Override public void run() {
        view.delegate.showDialog(name);
    }
}
