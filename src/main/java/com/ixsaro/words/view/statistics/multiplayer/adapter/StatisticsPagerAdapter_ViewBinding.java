/*
 * Assigns a StatisticsPagerAdapter's view fields from a source view: the user place layout, the
 * scores list, and the place, username, score and premium icon views. Lookups run in the
 * constructor's order, and the first missing id throws.
 */
package com.ixsaro.words.view.statistics.multiplayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixsaro.words.R;

public final class StatisticsPagerAdapter_ViewBinding implements Unbinder {
  public StatisticsPagerAdapter_ViewBinding(StatisticsPagerAdapter target, View source) {
    // userPlaceView is taken as a plain View with no type check, while every other field is cast
    // to its declared widget class.
    target.userPlaceView = Utils.findRequiredView(source, R.id.user_place_layout, "field 'userPlaceView'");
    target.scoresList = Utils.findRequiredViewAsType(source, R.id.scores_list, "field 'scoresList'", RecyclerView.class);
    target.userPlace = Utils.findRequiredViewAsType(source, R.id.place, "field 'userPlace'", TextView.class);
    target.userUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'userUsername'", TextView.class);
    target.userScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'userScore'", TextView.class);
    target.premiumIcon = Utils.findRequiredViewAsType(source, R.id.user_premium_icon, "field 'premiumIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
