/*
 * A Runnable that holds a view until it is run, then clears the hint through that view's delegate.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewClearHintTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewClearHintTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.clearHint();
    }
}
