/*
 * Binds the home screen's ad container field and attaches click listeners to four buttons, each
 * found by resource id in the given root view. The buttons are not kept in fields, and each
 * listener is given this binding and the activity.
 */
package com.ixsaro.words.view.home;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsaro.words.R;

import app.home.SinglePlayerClickListener;
import app.home.MultiPlayerClickListener;
import app.home.StatisticsClickListener;
import app.home.SettingsClickListener;

public final class HomeActivity_ViewBinding implements Unbinder {
    public HomeActivity_ViewBinding(final HomeActivity target, View view) {
        target.adContainer = Utils.findRequiredViewAsType(view, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
        // The quoted method name only feeds ButterKnife's error message when the id is missing;
        // the listener class decides what the click does.
        Utils.findRequiredView(view, R.id.btn_single_player, "method 'openSinglePlayerMode'").setOnClickListener(new SinglePlayerClickListener(this, target));
        Utils.findRequiredView(view, R.id.btn_multi_player, "method 'openMultiPlayerMode'").setOnClickListener(new MultiPlayerClickListener(this, target));
        Utils.findRequiredView(view, R.id.btn_statistics, "method 'openStatistics'").setOnClickListener(new StatisticsClickListener(this, target));
        Utils.findRequiredView(view, R.id.btn_settings, "method 'openSettings'").setOnClickListener(new SettingsClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
