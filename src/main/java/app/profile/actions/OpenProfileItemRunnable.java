/*
 * Keeps the string given as email and, when run, passes it to the profile delegate's setLastName.
 * Nothing else is done.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class OpenProfileItemRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final String email;
  
  public OpenProfileItemRunnable(DecoratedProfileView profileView, String email) {
    this.profileView = profileView;
    this.email = email;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.setLastName(this.email);
  }
}
