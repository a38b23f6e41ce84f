/*
 * Defers a hideProgress call to the login view's delegate, which is dereferenced only when run
 * executes.
 */
package app.login;

import com.ixsaro.words.view.login.DecoratedLoginView;

public class ClearLoginRunnable implements Runnable {
  public final DecoratedLoginView loginView;
  
  public ClearLoginRunnable(DecoratedLoginView loginView) {
    this.loginView = loginView;
  }
  
  @Override
  public void run() {
    this.loginView.delegate.hideProgress();
  }
}
