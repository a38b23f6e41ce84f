/*
 * Fills the view fields of a SettingsActivity from a source view hierarchy and attaches a click
 * listener to its reset button. All work happens in the constructor. The fields are assigned
 * directly, so they must be visible to this class within the package.
 */
package com.ixsaro.words.view.settings;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.NavigationBar;
import com.ixsaro.words.view.widget.TickImageSeekBar;

import app.settings.actions.SettingsResetClickListener;

public final class SettingsActivity_ViewBinding implements Unbinder {
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted text names the field in that error.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.minCharsSeekBar = Utils.findRequiredViewAsType(source, R.id.min_chars_seekbar, "field 'minCharsSeekBar'", TickImageSeekBar.class);
    target.minCharsForBonusSeekBar = Utils.findRequiredViewAsType(source, R.id.min_chars_bonus_seekbar, "field 'minCharsForBonusSeekBar'", TickImageSeekBar.class);
    target.scoreDurationSeekBar = Utils.findRequiredViewAsType(source, R.id.score_duration_seekbar, "field 'scoreDurationSeekBar'", TickImageSeekBar.class);
    target.soundEnabledCheckBox = Utils.findRequiredViewAsType(source, R.id.sound_enabled_checkbox, "field 'soundEnabledCheckBox'", CheckBox.class);
    View view;
    // The reset button is not kept in a field; it is looked up only to attach the listener, which
    // receives both this binding and the activity.
    view = Utils.findRequiredView(source, R.id.btn_reset_settings, "method 'resetSettings'");
    view.setOnClickListener(new SettingsResetClickListener(this, target));
  }

  @Override
  public void unbind() {
  }
}
