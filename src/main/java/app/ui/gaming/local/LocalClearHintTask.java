/*
 * Runnable that, when run, asks the local gaming view's delegate to clear the hint; it stores only
 * the view.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalClearHintTask implements Runnable {
    public final DecoratedLocalGamingView view;

    public LocalClearHintTask(DecoratedLocalGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.clearHint();
    }
}
