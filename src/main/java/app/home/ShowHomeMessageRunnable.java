/*
 * Defers showing a dialog with the captured text on the home view's delegate until run is called.
 */
package app.home;

import com.ixsaro.words.view.home.DecoratedHomeView;

public class ShowHomeMessageRunnable implements Runnable {
  public final DecoratedHomeView homeView;
  
  public final String text;
  
  public ShowHomeMessageRunnable(DecoratedHomeView homeView, String text) {
    this.homeView = homeView;
    this.text = text;
  }
  
  @Override
  public void run() {
    this.homeView.delegate.showDialog(this.text);
  }
}
