/*
 * Binds LocalGamingActivity's views with ButterKnife. The parent binding handles the inherited
 * views first, then the reset button receives a click listener built from this binding and the
 * activity.
 */
package com.ixsaro.words.view.gaming.common.local;

import android.view.View;

import butterknife.internal.Utils;

import com.ixsaro.words.R;
import com.ixsaro.words.view.gaming.common.GamingActivity_ViewBinding;

import app.ui.gaming.local.LocalActivateCharsListClickListener;

public final class LocalGamingActivity_ViewBinding extends GamingActivity_ViewBinding {
  public LocalGamingActivity_ViewBinding(LocalGamingActivity target, View source) {
    super(target, source);

    View view;
    // Throws IllegalStateException when btn_reset is absent from the layout.
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'activateCharsList'");
    view.setOnClickListener(new LocalActivateCharsListClickListener(this,target));
  }
}
