/*
 * Fills an AppButton's card, text and icon fields from the source view by id, casting each to its
 * widget type. Any missing or mistyped view makes the constructor throw.
 */
package com.ixsaro.words.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixsaro.words.R;

public final class AppButton_ViewBinding implements Unbinder {
  public AppButton_ViewBinding(AppButton target, View source) {
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card, "field 'cardView'", CardView.class);
    target.buttonText = Utils.findRequiredViewAsType(source, R.id.button_text, "field 'buttonText'", TextView.class);
    target.buttonIcon = Utils.findRequiredViewAsType(source, R.id.button_icon, "field 'buttonIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
