/*
 * Defers one showGenericError call to the login delegate, which must be non-null when run
 * executes.
 */
package app.login;

import com.ixsaro.words.view.login.DecoratedLoginView;

public class ResetLoginRunnable implements Runnable {
  public final DecoratedLoginView loginView;
  
  public ResetLoginRunnable(DecoratedLoginView loginView) {
    this.loginView = loginView;
  }
  
  @Override
  public void run() {
    this.loginView.delegate.showGenericError();
  }
}
