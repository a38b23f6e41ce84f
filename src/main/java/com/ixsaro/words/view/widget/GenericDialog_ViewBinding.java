/*
 * Binds a GenericDialog's title, message, text input, image and number picker fields, and wires
 * its left and right buttons, each to its own listener class that is given this binding and the
 * dialog. Lookups run in the constructor's order, and the first missing or mistyped view throws.
 */
package com.ixsaro.words.view.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.ixsaro.words.R;

import app.words.core.view.widget.LeftButtonClickListener;
import app.words.core.view.widget.RightButtonClickListener;

public final class GenericDialog_ViewBinding implements Unbinder {
  public GenericDialog_ViewBinding(final GenericDialog target, View source) {
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'dialogTitle'", TextView.class);
    target.dialogMessage = Utils.findRequiredViewAsType(source, R.id.message, "field 'dialogMessage'", TextView.class);
    target.inputText = Utils.findRequiredViewAsType(source, R.id.dialog_required_edit_text, "field 'inputText'", RequiredAppCompatEditText.class);
    target.inputTextLayout = Utils.findRequiredViewAsType(source, R.id.dialog_text_container, "field 'inputTextLayout'", TextInputLayout.class);
    View view;
    // One lookup serves both the field and the listener: the view is cast into leftButton and then
    // given its click listener before the variable is reused.
    view = Utils.findRequiredView(source, R.id.left_button, "field 'leftButton' and method 'onLeftButtonClick'");
    target.leftButton = Utils.castView(view, R.id.left_button, "field 'leftButton'", TextView.class);
    view.setOnClickListener(new LeftButtonClickListener(this, target));
    // The view variable now points at the right button, so the left button's listener must already
    // be set by this point.
    view = Utils.findRequiredView(source, R.id.right_button, "field 'rightButton' and method 'onRightButtonClick'");
    target.rightButton = Utils.castView(view, R.id.right_button, "field 'rightButton'", TextView.class);
    view.setOnClickListener(new RightButtonClickListener(this, target));
    target.dialogImage = Utils.findRequiredViewAsType(source, R.id.dialog_image, "field 'dialogImage'", ImageView.class);
    target.picker = Utils.findRequiredViewAsType(source, R.id.picker, "field 'picker'", NumberPicker.class);
  }

  @Override
  public void unbind() {
  }
}
