/*
 * Defers a setSoundIconSelected call on the gaming view's delegate as a Runnable, passing the
 * boolean captured at construction when run executes.
 */
package app.ui.gaming.common;

import com.ixsaro.words.view.gaming.common.DecoratedGamingView;

public class GamingSetOtherFlagTask implements Runnable {
    public final DecoratedGamingView view;
    public final boolean flag;

    public GamingSetOtherFlagTask(DecoratedGamingView view, boolean flag) {
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.delegate.setSoundIconSelected(flag);
    }
}
