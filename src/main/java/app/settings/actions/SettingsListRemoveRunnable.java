/*
 * Carries a raw List and a position to the settings delegate's showScoreDurations when run. Only
 * the list reference is stored, so the delegate sees the list as it stands at run time, not at
 * construction.
 */
package app.settings.actions;

import com.ixsaro.words.view.settings.DecoratedSettingsView;

import java.util.List;

public class SettingsListRemoveRunnable implements Runnable {
    public final DecoratedSettingsView view;
    public final List items;
    public final int position;

    public SettingsListRemoveRunnable(final DecoratedSettingsView view, final List items, final int position) {
        this.view = view;
        this.items = items;
        this.position = position;
    }

    @Override public void run() {
        view.delegate.showScoreDurations(items, position);
    }
}
