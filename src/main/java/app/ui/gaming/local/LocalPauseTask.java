/*
 * Runnable that, when run, asks the local gaming view's delegate to hide its header; it stores
 * only the view.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalPauseTask implements Runnable {
    public final DecoratedLocalGamingView view;

    public LocalPauseTask(DecoratedLocalGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.hideHeader();
    }
}
