/*
 * Binds the login screen's username field, password field and navigation bar from the given root
 * view, then attaches click listeners to the login, register and forgot-password buttons. Each
 * listener receives this binding and the activity. The buttons themselves are not kept in fields,
 * and unbind does nothing.
 */
package com.ixsaro.words.view.login;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.NavigationBar;
import com.ixsaro.words.view.widget.RequiredAppCompatEditText;

import app.login.LoginClickListener;
import app.login.RegisterClickListener;
import app.login.ForgotPasswordClickListener;

public final class LoginActivity_ViewBinding implements Unbinder {
    public LoginActivity_ViewBinding(final LoginActivity target, View view) {
        // Both edit texts must be RequiredAppCompatEditText, or the typed lookup throws with the
        // quoted field name in its message.
        target.usernameEditText = Utils.findRequiredViewAsType(view, R.id.username_edit_text, "field 'usernameEditText'", RequiredAppCompatEditText.class);
        target.passwordEditText = Utils.findRequiredViewAsType(view, R.id.password_edit_text, "field 'passwordEditText'", RequiredAppCompatEditText.class);
        target.navigationBar = Utils.findRequiredViewAsType(view, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
        Utils.findRequiredView(view, R.id.btn_login, "method 'performLogin'").setOnClickListener(new LoginClickListener(this, target));
        Utils.findRequiredView(view, R.id.btn_register, "method 'performRegistration'").setOnClickListener(new RegisterClickListener(this, target));
        Utils.findRequiredView(view, R.id.btn_forgot_password, "method 'showForgotPasswordPopup'").setOnClickListener(new ForgotPasswordClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
