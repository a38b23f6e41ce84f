/*
 * Captures a progress flag at construction and, when run, passes it to the home delegate's
 * showProgress. The flag cannot change after construction.
 */
package app.home;

import com.ixsaro.words.view.home.DecoratedHomeView;

public class SetHomeFlagRunnable implements Runnable {
  public final DecoratedHomeView homeView;
  
  public final boolean isInProgress;
  
  public SetHomeFlagRunnable(DecoratedHomeView homeView, boolean isInProgress) {
    this.homeView = homeView;
    this.isInProgress = isInProgress;
  }
  
  @Override
  public void run() {
    this.homeView.delegate.showProgress(this.isInProgress);
  }
}
