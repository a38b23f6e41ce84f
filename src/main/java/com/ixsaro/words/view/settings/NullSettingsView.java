/*
 * Implements every SettingsView method with an empty body, so any call through it does nothing and
 * returns at once, whatever its arguments are, including null lists or messages.
 */
package com.ixsaro.words.view.settings;

import com.ixsaro.words.view.widget.GenericDialog;

import java.util.List;

public class NullSettingsView implements SettingsView {
    @Override
    public void showMinChars(List<String> entries, int selected) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showSoundEnabled(boolean enabled) {

    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void showScoreDurations(List<String> entries, int selected) {

    }

    @Override
    public void showMinCharsForBonus(List<String> entries, int selected) {

    }

    /**
     * The listener is neither stored nor invoked, so no button callback ever fires through this
     * view.
     */
    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener dialogListener) {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showGenericError() {

    }

    @Override
    public void showConnectionError() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Tracking events are dropped as well, and nothing is logged.
     */
    @Override
    public void logEvent(String trackId) {

    }
}
