/*
 * Defers a showTutorial call on the local gaming view's delegate as a Runnable, passing the
 * boolean captured at construction when run executes.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalSetPausedTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final boolean flag;

    public LocalSetPausedTask(DecoratedLocalGamingView view, boolean flag) {
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.delegate.showTutorial(flag);
    }
}
