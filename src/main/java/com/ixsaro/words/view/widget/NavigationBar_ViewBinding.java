package com.ixsaro.words.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.github.akashandroid90.imageletter.MaterialLetterIcon;
import com.ixsaro.words.R;

import app.words.core.view.widget.LeftIconClickListener;

/**
 * Binds a NavigationBar's snackbar text, title, left icon and three right-hand icons from the
 * source view, then attaches a click listener to the left icon's container. Everything happens in
 * the constructor, and any missing id throws.
 */
public final class NavigationBar_ViewBinding implements Unbinder {
  public NavigationBar_ViewBinding(final NavigationBar target, View source) {
    target.snackbar = Utils.findRequiredViewAsType(source, R.id.snackbar, "field 'snackbar'", TextView.class);
    target.navigationTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'navigationTitle'", TextView.class);
    target.leftIcon = Utils.findRequiredViewAsType(source, R.id.left_icon, "field 'leftIcon'", ImageView.class);
    // The profileIcon field takes the view with id right_icon, and that view must be a
    // MaterialLetterIcon.
    target.profileIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'profileIcon'", MaterialLetterIcon.class);
    target.rightIconSecondary = Utils.findRequiredViewAsType(source, R.id.right_icon_secondary, "field 'rightIconSecondary'", ImageView.class);
    target.rightIconThird = Utils.findRequiredViewAsType(source, R.id.right_icon_third, "field 'rightIconThird'", ImageView.class);
    View view;
    // The listener is attached to left_icon_container, which is a different id from the leftIcon
    // view bound above.
    view = Utils.findRequiredView(source, R.id.left_icon_container, "method 'onLeftIconClick'");
    view.setOnClickListener(new LeftIconClickListener(this, target));
  }

  @Override
  public void unbind() {
  }
}
