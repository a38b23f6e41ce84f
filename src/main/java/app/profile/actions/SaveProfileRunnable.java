/*
 * Snapshots six profile values at construction and, when run, passes them to the profile delegate
 * in one showProfile call.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

public class SaveProfileRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final String email;
  
  public final String phoneNumber;
  
  public final String firstName;
  
  public final String lastName;
  
  /**
   * The two counts are stored as primitive ints, so later changes to the caller's variables do not
   * affect what run passes.
   */
  public final int points;
  
  public final int friendsCount;
  
  public SaveProfileRunnable(DecoratedProfileView profileView, String email, String phoneNumber, String firstName, String lastName, int points, int friendsCount) {
    this.profileView = profileView;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.firstName = firstName;
    this.lastName = lastName;
    this.points = points;
    this.friendsCount = friendsCount;
  }
  
  @Override
  public void run() {
    // Argument order must match showProfile's parameters: email, phone number, first name, last
    // name, points, friends count.
    this.profileView.delegate.showProfile(this.email, this.phoneNumber, this.firstName, this.lastName, this.points, this.friendsCount);
  }
}
