/*
 * Captures a string and a dialog listener at construction. When run, it passes both unchanged to
 * the settings delegate's showDialogWithButton, and neither value is copied or checked for null
 * here.
 */
package app.settings.actions;

import com.ixsaro.words.view.settings.DecoratedSettingsView;
import com.ixsaro.words.view.widget.GenericDialog;

public class SettingsDialogRunnable implements Runnable {
    public final DecoratedSettingsView view;
    public final String name;
    public final GenericDialog.SimpleDialogListener dialog;

    public SettingsDialogRunnable(final DecoratedSettingsView view, final String name,
            final GenericDialog.SimpleDialogListener dialog) {
        this.view = view;
        this.name = name;
        this.dialog = dialog;
    }

    @Override public void run() {
        view.delegate.showDialogWithButton(name, dialog);
    }
}
