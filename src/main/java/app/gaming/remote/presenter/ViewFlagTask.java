/*
 * A Runnable that sets the delegate's timer-active state from a boolean stored when the task is
 * built.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewFlagTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final boolean enabled;

    public ViewFlagTask(DecoratedRemoteGamingView view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The enabled value is passed to setTimerActive unchanged, so true and false calls use the
        // same class.
        view.delegate.setTimerActive(enabled);
    }
}
