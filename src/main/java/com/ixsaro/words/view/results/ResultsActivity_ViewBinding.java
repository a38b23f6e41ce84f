/*
 * Binds the results screen's navigation bar, time label, pager and tab strip from the source view
 * into the activity's fields. It then binds the switch-user icon both as a field and as a click
 * target. Required lookups throw with the quoted description if an id is absent or the type does
 * not match.
 */
package com.ixsaro.words.view.results;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.NavigationBar;
import com.ixsaro.words.view.widget.SwipeViewPager;

import app.results.SwitchUserResultsClickListener;

public final class ResultsActivity_ViewBinding implements Unbinder {
  public ResultsActivity_ViewBinding(final ResultsActivity target, View source) {
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.timeToShowView = Utils.findRequiredViewAsType(source, R.id.time_to_show, "field 'timeToShowView'", TextView.class);
    target.resultsPager = Utils.findRequiredViewAsType(source, R.id.results_pager, "field 'resultsPager'", SwipeViewPager.class);
    target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewPagerTab'", SmartTabLayout.class);
    View view;
    // The icon is fetched once as a plain View and then cast, so the same object becomes the field
    // and also gets the click listener.
    view = Utils.findRequiredView(source, R.id.show_user_results, "field 'switchUserResultsIcon' and method 'switchUserResults'");
    target.switchUserResultsIcon = Utils.castView(view, R.id.show_user_results, "field 'switchUserResultsIcon'", ImageView.class);
    view.setOnClickListener(new SwitchUserResultsClickListener(this, target));
  }

  @Override
  public void unbind() {
    // This method left empty.
  }
}
