/*
 * Runnable that, when run, tells the gaming view's delegate to show its generic error; it stores
 * only the view.
 */
package app.ui.gaming.common;

import com.ixsaro.words.view.gaming.common.DecoratedGamingView;

public class GamingRefreshTask implements Runnable {
    public final DecoratedGamingView view;

    public GamingRefreshTask(DecoratedGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericError();
    }
}
