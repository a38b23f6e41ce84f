/*
 * Forwards a debounced tap to the profile activity's removeProfileImage action. Taps before Butter
 * Knife re-enables clicks are dropped, so it runs once per burst.
 */
package app.profile.actions;

import android.view.View;

import com.ixsaro.words.view.profile.ProfileActivity;
import com.ixsaro.words.view.profile.ProfileActivity_ViewBinding;

public class RemoveProfileImageClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final ProfileActivity activity;
  
  public RemoveProfileImageClickListener(ProfileActivity_ViewBinding viewBinding, ProfileActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.removeProfileImage();
  }
}
