/*
 * Runnable that, when run, asks the gaming view's delegate to clear the hint; it stores only the
 * view.
 */
package app.ui.gaming.common;

import com.ixsaro.words.view.gaming.common.DecoratedGamingView;

public class GamingClearHintTask implements Runnable {
    public final DecoratedGamingView view;

    public GamingClearHintTask(DecoratedGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.clearHint();
    }
}
