/*
 * A Runnable that holds a view and, when run, asks that view's delegate to hide the premium
 * overlay.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewHidePremiumOverlayTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewHidePremiumOverlayTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.hidePremiumOverlay();
    }
}
