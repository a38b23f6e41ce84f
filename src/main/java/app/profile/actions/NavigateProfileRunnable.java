/*
 * Stores a text and, when run, passes it to the profile delegate's showToast. No other delegate
 * call is made.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class NavigateProfileRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final String text;
  
  public NavigateProfileRunnable(DecoratedProfileView profileView, String text) {
    this.profileView = profileView;
    this.text = text;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.showToast(this.text);
  }
}
