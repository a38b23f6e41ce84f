/*
 * Stores text at construction and, when run, asks the home delegate to show it as a toast.
 */
package app.home;

import com.ixsaro.words.view.home.DecoratedHomeView;

public class ShowHomeToastRunnable implements Runnable {
  public final DecoratedHomeView homeView;
  
  public final String text;
  
  public ShowHomeToastRunnable(DecoratedHomeView homeView, String text) {
    this.homeView = homeView;
    this.text = text;
  }
  
  @Override
  public void run() {
    this.homeView.delegate.showToast(this.text);
  }
}
