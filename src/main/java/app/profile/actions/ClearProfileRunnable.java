/*
 * Defers one hideProgress call to the profile view's delegate. The delegate is read only when run
 * executes.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class ClearProfileRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public ClearProfileRunnable(DecoratedProfileView profileView) {
    this.profileView = profileView;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.hideProgress();
  }
}
