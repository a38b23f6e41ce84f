/*
 * When run, makes the given view's delegate show the inactivity error; the view is fixed at
 * construction.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewShowInactivityErrorTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewShowInactivityErrorTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showInactivityError();
    }
}
