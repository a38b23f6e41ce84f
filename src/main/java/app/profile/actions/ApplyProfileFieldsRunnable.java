/*
 * Captures first and last name strings and, on run, hands both to the profile delegate's
 * setAvatar.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class ApplyProfileFieldsRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final String firstName;
  
  public final String lastName;
  
  public ApplyProfileFieldsRunnable(DecoratedProfileView profileView, String firstName, String lastName) {
    this.profileView = profileView;
    this.firstName = firstName;
    this.lastName = lastName;
  }
  
  @Override
  public void run() {
    // Argument order matters here: firstName goes first, lastName second.
    this.profileView.delegate.setAvatar(this.firstName, this.lastName);
  }
}
