/*
 * Runnable that, when run, tells the local gaming view's delegate to show its generic error; it
 * stores only the view.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalRefreshTask implements Runnable {
    public final DecoratedLocalGamingView view;

    public LocalRefreshTask(DecoratedLocalGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericError();
    }
}
