/*
 * Triggers the login activity's login action on a tap. Butter Knife's debouncing keeps quick
 * repeat taps from calling it twice.
 */
package app.login;

import android.view.View;

import com.ixsaro.words.view.login.LoginActivity;
import com.ixsaro.words.view.login.LoginActivity_ViewBinding;

public class LoginClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final LoginActivity activity;
  
  public LoginClickListener(LoginActivity_ViewBinding viewBinding, LoginActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.performLogin();
  }
}
