/*
 * A Runnable that sets the delegate's tick-sound playing state from a boolean fixed at
 * construction.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewShowTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final boolean enabled;

    public ViewShowTask(DecoratedRemoteGamingView view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The enabled value is passed to setTickSoundPlaying unchanged, so true and false calls
        // use the same class.
        view.delegate.setTickSoundPlaying(enabled);
    }
}
