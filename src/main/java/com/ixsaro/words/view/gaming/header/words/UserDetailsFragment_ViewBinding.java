package com.ixsaro.words.view.gaming.header.words;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

import com.ixsaro.words.R;

public final class UserDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Each quoted string names the fragment field that its line fills, so keep the strings in step
     * with the fields when renaming.
     */
    public UserDetailsFragment_ViewBinding(final UserDetailsFragment fragment, View view) {
        fragment.hintsView = c_2.b(view, R.id.hints, "field 'hintsView'", TextView.class);
        fragment.hintsContainer = c_2.a(view, R.id.hints_container, "field 'hintsContainer'");
        fragment.premiumDaysView = c_2.b(view, R.id.premium_days, "field 'premiumDaysView'", TextView.class);
        fragment.premiumContainer = c_2.a(view, R.id.premium_container, "field 'premiumContainer'");
        fragment.adContainer = c_2.b(view, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
    }
}
