/*
 * Holds a raw List and, when run, passes that same reference to the profile delegate's
 * initBilling. Changes made to the list after construction are seen then.
 */
package app.profile.actions;

import com.ixsaro.words.view.profile.DecoratedProfileView;

import java.util.List;

public class UpdateProfileListRunnable implements Runnable {
  public final DecoratedProfileView profileView;
  
  public final List items;
  
  public UpdateProfileListRunnable(DecoratedProfileView profileView, List items) {
    this.profileView = profileView;
    this.items = items;
  }
  
  @Override
  public void run() {
    this.profileView.delegate.initBilling(this.items);
  }
}
