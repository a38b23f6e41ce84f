/*
 * Binds the rooms screen's navigation bar, room list, ad container and empty-state layout into the
 * activity's fields, then attaches a click listener to the refresh icon. Each required lookup
 * throws with the quoted description if its id is missing or of the wrong type.
 */
package com.ixsaro.words.view.rooms;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.NavigationBar;

import app.rooms.RefreshRoomsClickListener;

public final class RoomsActivity_ViewBinding implements Unbinder {
  public RoomsActivity_ViewBinding(final RoomsActivity target, View source) {
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.roomsList = Utils.findRequiredViewAsType(source, R.id.rooms_list, "field 'roomsList'", RecyclerView.class);
    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", LinearLayout.class);
    // Looked up without a type, so any kind of view under this id satisfies the lookup.
    target.noRoomsLayout = Utils.findRequiredView(source, R.id.no_rooms_layout, "field 'noRoomsLayout'");
    View view;
    view = Utils.findRequiredView(source, R.id.ic_refresh, "method 'refreshRooms'");
    // The refresh icon itself is not stored; the listener holds this binding and the target
    // activity.
    view.setOnClickListener(new RefreshRoomsClickListener(this, target));
  }

  @Override
  public void unbind() {
    // This method left empty.
  }
}
