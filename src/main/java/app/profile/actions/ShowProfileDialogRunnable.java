/*
 * Captures a text and a dialog listener and, on run, forwards both to the profile delegate's
 * showDialogWithButton.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;
import com.ixsaro.words.view.widget.GenericDialog;

public class ShowProfileDialogRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final String text;
  
  public final GenericDialog.SimpleDialogListener listener;
  
  public ShowProfileDialogRunnable(DecoratedProfileView profileView, String text, GenericDialog.SimpleDialogListener listener) {
    this.profileView = profileView;
    this.text = text;
    this.listener = listener;
  }
  
  @Override
  public void run() {
    // The delegate is read here rather than in the constructor, so the one held at run time
    // receives the call.
    this.profileView.delegate.showDialogWithButton(this.text, this.listener);
  }
}
