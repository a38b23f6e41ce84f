/*
 * Looks up the registration screen's widgets inside the source view by resource id and stores them
 * in the activity's fields. It then attaches click listeners to the terms link and the register
 * button. All the work happens in the constructor, so the layout must already be inflated when the
 * binding is created. Each lookup uses Butter Knife's required-view helpers, which throw with the
 * quoted description if an id is missing or the view has the wrong type.
 */
package com.ixsaro.words.view.registration;

import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.NavigationBar;
import com.ixsaro.words.view.widget.RequiredAppCompatEditText;

import app.registration.RegisterClickListener;
import app.registration.TermsLinkClickListener;

public final class RegistrationActivity_ViewBinding implements Unbinder {
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    target.navigationBar = Utils.findRequiredViewAsType(source, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
    target.passwordEditText = Utils.findRequiredViewAsType(source, R.id.password_edit_text, "field 'passwordEditText'", RequiredAppCompatEditText.class);
    target.passwordRetypeEditText = Utils.findRequiredViewAsType(source, R.id.password_retype_edit_text, "field 'passwordRetypeEditText'", RequiredAppCompatEditText.class);
    target.usernameEditText = Utils.findRequiredViewAsType(source, R.id.username_edit_text, "field 'usernameEditText'", RequiredAppCompatEditText.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.email_edit_text, "field 'emailEditText'", RequiredAppCompatEditText.class);
    target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.first_name_edit_text, "field 'firstNameEditText'", RequiredAppCompatEditText.class);
    target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.last_name_edit_text, "field 'lastNameEditText'", RequiredAppCompatEditText.class);
    target.termsCheckBox = Utils.findRequiredViewAsType(source, R.id.terms_checkbox, "field 'termsCheckBox'", CheckBox.class);
    // Neither clickable view is kept in a field; each is needed only long enough to attach its
    // listener, so one local is reused.
    View view;
    view = Utils.findRequiredView(source, R.id.terms_and_conditions, "method 'goToTermsAndConditions'");
    // The listener receives both this binding and the target, so a later click can still reach the
    // activity after the constructor returns.
    view.setOnClickListener(new TermsLinkClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'performRegistration'");
    view.setOnClickListener(new RegisterClickListener(this, target));
  }

  @Override
  public void unbind() {
    // This method left empty.
  }
}
