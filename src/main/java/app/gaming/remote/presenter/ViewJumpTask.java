package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

/**
 * Deferred call to the delegate's showConnectionClosedError when the task runs.
 */
public class ViewJumpTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewJumpTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showConnectionClosedError();
    }
}
