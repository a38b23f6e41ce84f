/*
 * Defers the login delegate's navigateToRooms call until run executes. The delegate is read at
 * that moment.
 */
package app.login;

import com.ixsaro.words.view.login.DecoratedLoginView;

public class NavigateToRoomsRunnable implements Runnable {
  public final DecoratedLoginView loginView;
  
  public NavigateToRoomsRunnable(DecoratedLoginView loginView) {
    this.loginView = loginView;
  }
  
  @Override
  public void run() {
    this.loginView.delegate.navigateToRooms();
  }
}
