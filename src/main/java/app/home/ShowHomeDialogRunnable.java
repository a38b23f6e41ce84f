/*
 * Captures a title and a dialog listener, then on run hands both unchanged to the home delegate's
 * showDialogWithButton.
 */
package app.home;

import com.ixsaro.words.view.home.DecoratedHomeView;
import com.ixsaro.words.view.widget.GenericDialog;

public class ShowHomeDialogRunnable implements Runnable {
  public final DecoratedHomeView homeView;
  
  public final String title;
  
  public final GenericDialog.SimpleDialogListener listener;
  
  public ShowHomeDialogRunnable(DecoratedHomeView homeView, String title, GenericDialog.SimpleDialogListener listener) {
    this.homeView = homeView;
    this.title = title;
    this.listener = listener;
  }
  
  @Override
  public void run() {
    // The delegate is read here, not in the constructor, so a delegate replaced after construction
    // receives the call.
    this.homeView.delegate.showDialogWithButton(this.title, this.listener);
  }
}
