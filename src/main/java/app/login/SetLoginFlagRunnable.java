/*
 * Holds a boolean fixed at construction and, when run, passes it to the login delegate's
 * showProgress.
 */
package app.login;

import com.ixsaro.words.view.login.DecoratedLoginView;

public class SetLoginFlagRunnable implements Runnable {
  public final DecoratedLoginView loginView;
  
  public final boolean flag;
  
  public SetLoginFlagRunnable(DecoratedLoginView loginView, boolean flag) {
    this.loginView = loginView;
    this.flag = flag;
  }
  
  @Override
  public void run() {
    this.loginView.delegate.showProgress(this.flag);
  }
}
