/*
 * Defers one connection-error call to the home view's delegate. The delegate is looked up only
 * when run executes.
 */
package app.home;

import com.ixsaro.words.view.home.DecoratedHomeView;

public class RefreshHomeRunnable implements Runnable {
  public final DecoratedHomeView homeView;
  
  public RefreshHomeRunnable(DecoratedHomeView homeView) {
    this.homeView = homeView;
  }
  
  @Override
  public void run() {
    this.homeView.delegate.showConnectionError();
  }
}
