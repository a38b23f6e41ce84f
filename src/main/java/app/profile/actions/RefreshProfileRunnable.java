/*
 * Defers a showConnectionError call to the profile delegate, which is dereferenced only when run
 * executes.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class RefreshProfileRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public RefreshProfileRunnable(DecoratedProfileView profileView) {
    this.profileView = profileView;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.showConnectionError();
  }
}
