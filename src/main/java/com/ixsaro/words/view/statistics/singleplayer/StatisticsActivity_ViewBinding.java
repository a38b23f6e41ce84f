/*
 * Binds the singleplayer StatisticsActivity's navigation bar and statistics list by id, then
 * attaches a click listener to its reset button. All work runs in the constructor.
 */
package com.ixsaro.words.view.statistics.singleplayer;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.NavigationBar;

import app.statistics.singleplayer.SingleplayerStatsResetClickListener;

public final class StatisticsActivity_ViewBinding implements Unbinder {
  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.statsList = Utils.findRequiredViewAsType(source, R.id.stats_list, "field 'statsList'", RecyclerView.class);
    View view;
    // The button is not stored; the lookup exists only to attach the listener, which receives this
    // binding and the activity.
    view = Utils.findRequiredView(source, R.id.btn_reset_stats, "method 'resetStatistics'");
    view.setOnClickListener(new SingleplayerStatsResetClickListener(this, target));
  }

  @Override
  public void unbind() {
  }
}
