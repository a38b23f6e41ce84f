/*
 * A Runnable that holds a view and, when run, asks that view's delegate to show the banned error.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewShowBannedErrorTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewShowBannedErrorTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showBannedError();
    }
}
