/*
 * Binds RemoteGamingActivity's views with ButterKnife. The parent binding runs first for the
 * inherited views, then the ad container and placeholder fields are looked up and assigned.
 */
package com.ixsaro.words.view.gaming.common.remote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.ixsaro.words.R;
import com.ixsaro.words.view.gaming.common.GamingActivity_ViewBinding;

public final class RemoteGamingActivity_ViewBinding extends GamingActivity_ViewBinding {
  public RemoteGamingActivity_ViewBinding(RemoteGamingActivity target, View source) {
    super(target, source);

    // Each lookup throws IllegalStateException if the id is missing or the view has another type.
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
    target.adPlaceholder = Utils.findRequiredViewAsType(source, R.id.ad_placeholder, "field 'adPlaceholder'", ImageView.class);
  }
}
