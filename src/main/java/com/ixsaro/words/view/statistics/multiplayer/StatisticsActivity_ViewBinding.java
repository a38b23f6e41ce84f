/*
 * Binds a multiplayer StatisticsActivity's navigation bar, results pager and tab strip from the
 * source view by id. It attaches no listeners and keeps no state of its own.
 */
package com.ixsaro.words.view.statistics.multiplayer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.NavigationBar;

public final class StatisticsActivity_ViewBinding implements Unbinder {
  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    // Each lookup throws if its id is missing or its view has a different type, so the layout must
    // contain all three views.
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.resultsPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'resultsPager'", ViewPager.class);
    target.viewPagerTab = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'viewPagerTab'", SmartTabLayout.class);
  }

  @Override
  public void unbind() {
  }
}
