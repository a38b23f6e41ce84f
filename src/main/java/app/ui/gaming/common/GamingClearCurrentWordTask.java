/*
 * Runnable that, when run, asks the gaming view's delegate to clear the current word; it stores
 * only the view.
 */
package app.ui.gaming.common;

import com.ixsaro.words.view.gaming.common.DecoratedGamingView;

public class GamingClearCurrentWordTask implements Runnable {
    public final DecoratedGamingView view;

    public GamingClearCurrentWordTask(DecoratedGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.clearCurrentWord();
    }
}
