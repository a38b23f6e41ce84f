/*
 * Defers a showProgress call on the gaming view's delegate as a Runnable, passing the boolean
 * captured at construction.
 */
package app.ui.gaming.common;

import com.ixsaro.words.view.gaming.common.DecoratedGamingView;

public class GamingToggleTask implements Runnable {
    public final DecoratedGamingView view;
    public final boolean flag;

    public GamingToggleTask(DecoratedGamingView view, boolean flag) {
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.delegate.showProgress(flag);
    }
}
