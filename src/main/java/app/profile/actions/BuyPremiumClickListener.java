/*
 * Routes a tap to the profile activity's buyPremium action. The debouncing base class keeps a
 * quick double tap from calling it twice.
 */
package app.profile.actions;

import android.view.View;

import com.ixsaro.words.view.profile.ProfileActivity;
import com.ixsaro.words.view.profile.ProfileActivity_ViewBinding;

public class BuyPremiumClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ProfileActivity activity;
  
  public BuyPremiumClickListener(ProfileActivity_ViewBinding viewBinding, ProfileActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.buyPremium();
  }
}
