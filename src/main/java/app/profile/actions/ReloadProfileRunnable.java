/*
 * Wraps the profile delegate's onProfileSaved callback so it can be executed later as a plain
 * Runnable.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class ReloadProfileRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public ReloadProfileRunnable(DecoratedProfileView profileView) {
    this.profileView = profileView;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.onProfileSaved();
  }
}
