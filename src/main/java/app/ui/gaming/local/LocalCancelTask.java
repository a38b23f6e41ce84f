/*
 * Runnable that, when run, asks the local gaming view's delegate to show its generic dialog; it
 * stores only the view.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalCancelTask implements Runnable {
    public final DecoratedLocalGamingView view;

    public LocalCancelTask(DecoratedLocalGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericDialog();
    }
}
