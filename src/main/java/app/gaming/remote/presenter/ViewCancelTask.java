/*
 * A Runnable that keeps a view and, when run, tells that view's delegate to hide its progress
 * display.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewCancelTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewCancelTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.hideProgress();
    }
}
