/*
 * Holds an int index and a boolean with the local gaming view. When run, it passes both unchanged
 * to the delegate's setCurrentPage, index first.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalSetIndexTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final int index;
    public final boolean flag;

    public LocalSetIndexTask(DecoratedLocalGamingView view, int index, boolean flag) {
        this.view = view;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.delegate.setCurrentPage(index, flag);
    }
}
