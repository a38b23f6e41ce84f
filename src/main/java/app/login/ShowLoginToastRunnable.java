/*
 * Keeps the given string in screenName and, when run, passes it to the login delegate's showToast
 * as the toast text.
 */
package app.login;

import com.ixsaro.words.view.login.DecoratedLoginView;

public class ShowLoginToastRunnable implements Runnable {
  public final DecoratedLoginView loginView;
  
  public final String screenName;
  
  public ShowLoginToastRunnable(DecoratedLoginView loginView, String screenName) {
    this.loginView = loginView;
    this.screenName = screenName;
  }
  
  @Override
  public void run() {
    this.loginView.delegate.showToast(this.screenName);
  }
}
