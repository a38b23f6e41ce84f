/*
 * Captures a progress flag at construction and, when run, passes it to the profile delegate's
 * showProgress. True and false are forwarded unchanged.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class SetProfileFlagRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final boolean isInProgress;
  
  public SetProfileFlagRunnable(DecoratedProfileView profileView, boolean isInProgress) {
    this.profileView = profileView;
    this.isInProgress = isInProgress;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.showProgress(this.isInProgress);
  }
}
