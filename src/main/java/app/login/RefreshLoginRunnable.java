/*
 * Wraps one showConnectionError call on the login view's delegate so it can run later as a
 * Runnable.
 */
package app.login;

import com.ixsaro.words.view.login.DecoratedLoginView;

public class RefreshLoginRunnable implements Runnable {
  public final DecoratedLoginView loginView;
  
  public RefreshLoginRunnable(DecoratedLoginView loginView) {
    this.loginView = loginView;
  }
  
  @Override
  public void run() {
    this.loginView.delegate.showConnectionError();
  }
}
