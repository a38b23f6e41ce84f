/*
 * A Runnable that holds a view and, when run, clears the current word through that view's
 * delegate.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewResetTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewResetTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.clearCurrentWord();
    }
}
