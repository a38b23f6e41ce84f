package app.login;

import com.ixsaro.words.view.login.DecoratedLoginView;

/**
 * Takes no data. Running it only calls navigateToRooms on the current delegate.
 */
public class ReloadLoginRunnable implements Runnable {
  public final DecoratedLoginView loginView;
  
  public ReloadLoginRunnable(DecoratedLoginView loginView) {
    this.loginView = loginView;
  }
  
  @Override
  public void run() {
    this.loginView.delegate.navigateToRooms();
  }
}
