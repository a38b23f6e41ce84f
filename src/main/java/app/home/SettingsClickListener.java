package app.home;

import android.view.View;

import com.ixsaro.words.view.home.HomeActivity;
import com.ixsaro.words.view.home.HomeActivity_ViewBinding;

public class SettingsClickListener extends c.a.b_2 {
  public final HomeActivity activity;
  
  public SettingsClickListener(HomeActivity_ViewBinding viewBinding, HomeActivity activity) {
    this.activity = activity;
  }
  
  /**
   * The clicked view is never read. Each call forwards to openSettings on the held activity.
   */
  @Override
  public void a(View view) {
    this.activity.openSettings();
  }
}
