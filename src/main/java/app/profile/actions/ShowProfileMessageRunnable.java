/*
 * Defers showing a dialog with the captured text through the profile delegate until run is called.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class ShowProfileMessageRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final String text;
  
  public ShowProfileMessageRunnable(DecoratedProfileView profileView, String text) {
    this.profileView = profileView;
    this.text = text;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.showDialog(this.text);
  }
}
