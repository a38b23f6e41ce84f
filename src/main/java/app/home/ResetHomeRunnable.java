/*
 * Defers one generic-error call to the home view's delegate. The delegate is read when run
 * executes, so it must be non-null then.
 */
package app.home;

import com.ixsaro.words.view.home.DecoratedHomeView;

public class ResetHomeRunnable implements Runnable {
  public final DecoratedHomeView homeView;
  
  public ResetHomeRunnable(DecoratedHomeView homeView) {
    this.homeView = homeView;
  }
  
  @Override
  public void run() {
    this.homeView.delegate.showGenericError();
  }
}
