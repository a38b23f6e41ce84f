/*
 * Stores the string given as fullName and, when run, passes it only to the profile delegate's
 * setFirstName.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class SelectProfileItemRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final String fullName;
  
  public SelectProfileItemRunnable(DecoratedProfileView profileView, String fullName) {
    this.profileView = profileView;
    this.fullName = fullName;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.setFirstName(this.fullName);
  }
}
