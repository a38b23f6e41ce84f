/*
 * Finds five views by resource id inside the given root view and assigns them to fields of the
 * fragment, casting three of them to TextView or LinearLayout. All the work happens in the
 * constructor, and unbind does nothing.
 */
package com.ixsaro.words.view.gaming.header.words;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixsaro.words.R;

public final class UserDetailsFragment_ViewBinding implements Unbinder {
    public UserDetailsFragment_ViewBinding(final UserDetailsFragment fragment, View view) {
        // ButterKnife's required lookup throws if the id is missing or the view has the wrong
        // type, and the quoted text names the field in that error message.
        fragment.hintsView = Utils.findRequiredViewAsType(view, R.id.hints, "field 'hintsView'", TextView.class);
        fragment.hintsContainer = Utils.findRequiredView(view, R.id.hints_container, "field 'hintsContainer'");
        fragment.premiumDaysView = Utils.findRequiredViewAsType(view, R.id.premium_days, "field 'premiumDaysView'", TextView.class);
        fragment.premiumContainer = Utils.findRequiredView(view, R.id.premium_container, "field 'premiumContainer'");
        fragment.adContainer = Utils.findRequiredViewAsType(view, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
