/*
 * A Runnable that holds a view and, when run, asks that view's delegate to show the not-premium
 * overlay.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewShowNotPremiumOverlayTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewShowNotPremiumOverlayTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showNotPremiumOverlay();
    }
}
