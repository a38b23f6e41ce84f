/*
 * A Runnable that sets the delegate's sound-icon selection from a boolean stored when the task is
 * built.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewToggleTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final boolean enabled;

    public ViewToggleTask(DecoratedRemoteGamingView view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The enabled value is passed to setSoundIconSelected unchanged, so one class covers both
        // true and false.
        view.delegate.setSoundIconSelected(enabled);
    }
}
