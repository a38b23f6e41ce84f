/*
 * Defers a setTickSoundPlaying call on the local gaming view's delegate as a Runnable, passing the
 * boolean captured at construction when run executes.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalSetVisibleTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final boolean flag;

    public LocalSetVisibleTask(DecoratedLocalGamingView view, boolean flag) {
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.delegate.setTickSoundPlaying(flag);
    }
}
