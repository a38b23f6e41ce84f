/*
 * Defers a call to the settings delegate's showMinCharsForBonus with the List and position given
 * at construction. The list is not copied, so edits made between construction and run reach the
 * delegate.
 */
package app.settings.actions;

import com.ixsaro.words.view.settings.DecoratedSettingsView;

import java.util.List;

public class SettingsListUpdateRunnable implements Runnable {
    public final DecoratedSettingsView view;
    public final List items;
    public final int position;

    public SettingsListUpdateRunnable(final DecoratedSettingsView view, final List items,
            final int position) {
        this.view = view;
        this.items = items;
        this.position = position;
    }


    @Override public void run() {
        view.delegate.showMinCharsForBonus(items, position);
    }
}
