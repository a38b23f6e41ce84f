/*
 * Forwards a debounced tap to the profile activity's buyHintsOp3 action. Butter Knife ignores
 * repeat taps until its pending re-enable runs, so it is called once.
 */
package app.profile.actions;

import android.view.View;

import com.ixsaro.words.view.profile.ProfileActivity;
import com.ixsaro.words.view.profile.ProfileActivity_ViewBinding;

public class BuyHintsOp3ClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ProfileActivity activity;
  
  public BuyHintsOp3ClickListener(ProfileActivity_ViewBinding viewBinding, ProfileActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.buyHintsOp3();
  }
}
