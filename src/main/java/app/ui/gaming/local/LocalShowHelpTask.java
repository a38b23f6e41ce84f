/*
 * Runnable that, when run, asks the local gaming view's delegate to show help; it stores only the
 * view.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalShowHelpTask implements Runnable {
    public final DecoratedLocalGamingView view;

    public LocalShowHelpTask(DecoratedLocalGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showHelp();
    }
}
