/*
 * Routes a debounced click to the home activity's settings action. Butter Knife ignores further
 * taps until its pending re-enable runs.
 */
package app.home;

import android.view.View;

import com.ixsaro.words.view.home.HomeActivity;
import com.ixsaro.words.view.home.HomeActivity_ViewBinding;

public class SettingsClickListener extends butterknife.internal.DebouncingOnClickListener {
  public final HomeActivity activity;
  
  public SettingsClickListener(HomeActivity_ViewBinding viewBinding, HomeActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.openSettings();
  }
}
