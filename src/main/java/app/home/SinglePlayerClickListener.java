/*
 * Forwards a tap to the home activity's single-player action. The Butter Knife base class drops
 * repeat taps until its re-enable callback runs.
 */
package app.home;

import android.view.View;

import com.ixsaro.words.view.home.HomeActivity;
import com.ixsaro.words.view.home.HomeActivity_ViewBinding;

public class SinglePlayerClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final HomeActivity activity;
  
  public SinglePlayerClickListener(HomeActivity_ViewBinding viewBinding, HomeActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.openSinglePlayerMode();
  }
}
