/*
 * A Runnable that calls the delegate's showProgress with a boolean fixed at construction.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewVisibilityTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final boolean enabled;

    public ViewVisibilityTask(DecoratedRemoteGamingView view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The enabled value is passed straight to showProgress, so this task does not call
        // hideProgress for a false value.
        view.delegate.showProgress(enabled);
    }
}
