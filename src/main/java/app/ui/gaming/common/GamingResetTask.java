/*
 * Runnable that, when run, tells the gaming view's delegate to show its connection error; it
 * stores only the view.
 */
package app.ui.gaming.common;

import com.ixsaro.words.view.gaming.common.DecoratedGamingView;

public class GamingResetTask implements Runnable {
    public final DecoratedGamingView view;

    public GamingResetTask(DecoratedGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showConnectionError();
    }
}
