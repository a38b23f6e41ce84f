/*
 * Handles taps on the settings reset button by calling resetSettings on the activity stored at
 * construction.
 */
package app.settings.actions;

import android.view.View;

import com.ixsaro.words.view.settings.SettingsActivity;
import com.ixsaro.words.view.settings.SettingsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>
 * Click listener of the settings view's 'reset' button.
 * Resets the settings.
 */

public class SettingsResetClickListener extends DebouncingOnClickListener {

    public final SettingsActivity activity;

    public SettingsResetClickListener(final SettingsActivity_ViewBinding params, final SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls this only after its debounce check, so a burst of rapid
     * taps triggers one reset until clicks are re-enabled.
     */
    @Override
    public void doClick(final View view) {
        activity.resetSettings();
    }
}
