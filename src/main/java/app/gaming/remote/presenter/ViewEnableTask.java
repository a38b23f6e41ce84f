/*
 * A Runnable that sets hint visibility on the view's delegate, using a flag fixed at construction.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewEnableTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final boolean enabled;

    public ViewEnableTask(DecoratedRemoteGamingView view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The enabled flag is passed directly as the visibility argument, so one class serves both
        // true and false calls.
        view.delegate.setHintVisible(enabled);
    }
}
