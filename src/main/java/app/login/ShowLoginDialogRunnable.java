/*
 * Captures a title and listener and, on run, forwards both to the login delegate's
 * showDialogWithButton.
 */
package app.login;

import com.ixsaro.words.view.login.DecoratedLoginView;
import com.ixsaro.words.view.widget.GenericDialog;

public class ShowLoginDialogRunnable implements Runnable {
  public final DecoratedLoginView loginView;
  
  public final String title;
  
  public final GenericDialog.SimpleDialogListener listener;
  
  public ShowLoginDialogRunnable(DecoratedLoginView loginView, String title, GenericDialog.SimpleDialogListener listener) {
    this.loginView = loginView;
    this.title = title;
    this.listener = listener;
  }
  
  @Override
  public void run() {
    // Both values are passed exactly as captured, null included. The delegate is read only at this
    // point.
    this.loginView.delegate.showDialogWithButton(this.title, this.listener);
  }
}
