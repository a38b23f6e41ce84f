/*
 * Defers one showGenericError call to the profile view's delegate, which must be non-null when run
 * executes.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class ResetProfileRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public ResetProfileRunnable(DecoratedProfileView profileView) {
    this.profileView = profileView;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.showGenericError();
  }
}
