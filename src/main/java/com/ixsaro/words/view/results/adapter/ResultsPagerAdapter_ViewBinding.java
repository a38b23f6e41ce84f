/*
 * Fills the adapter's fields with the score list and with the user-place row, its labels and its
 * icon, all looked up by id inside the source view. Every lookup is required, so a layout lacking
 * any of these ids makes the constructor throw.
 */
package com.ixsaro.words.view.results.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsaro.words.R;

public final class ResultsPagerAdapter_ViewBinding implements Unbinder {
  public ResultsPagerAdapter_ViewBinding(ResultsPagerAdapter target, View source) {
    target.list = Utils.findRequiredViewAsType(source, R.id.scores_list, "field 'list'", RecyclerView.class);
    // Fetched without a type, so userPlaceView stays a plain View; the place, username and score
    // labels are searched from source, not from this row.
    target.userPlaceView = Utils.findRequiredView(source, R.id.user_place_layout, "field 'userPlaceView'");
    target.userPlace = Utils.findRequiredViewAsType(source, R.id.place, "field 'userPlace'", TextView.class);
    target.userUsername = Utils.findRequiredViewAsType(source, R.id.username, "field 'userUsername'", TextView.class);
    target.userScore = Utils.findRequiredViewAsType(source, R.id.score, "field 'userScore'", TextView.class);
    target.premiumIcon = Utils.findRequiredViewAsType(source, R.id.user_premium_icon, "field 'premiumIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    // This method left empty.
  }
}
