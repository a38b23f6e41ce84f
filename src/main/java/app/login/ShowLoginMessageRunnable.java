/*
 * Defers showing a dialog with the captured text on the login delegate until run executes.
 */
package app.login;

import com.ixsaro.words.view.login.DecoratedLoginView;

public class ShowLoginMessageRunnable implements Runnable {
  public final DecoratedLoginView loginView;
  
  public final String text;
  
  public ShowLoginMessageRunnable(DecoratedLoginView loginView, String text) {
    this.loginView = loginView;
    this.text = text;
  }
  
  @Override
  public void run() {
    this.loginView.delegate.showDialog(this.text);
  }
}
