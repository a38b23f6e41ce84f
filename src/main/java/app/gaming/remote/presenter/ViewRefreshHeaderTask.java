/*
 * A Runnable that holds a view and, when run, asks that view's delegate to refresh its header.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewRefreshHeaderTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewRefreshHeaderTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.refreshHeader();
    }
}
