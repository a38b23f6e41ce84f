/*
 * A Runnable that holds a view and, when run, asks that view's delegate to show the generic error.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewShowGenericErrorTask implements Runnable {
    public final DecoratedRemoteGamingView view;

    public ViewShowGenericErrorTask(DecoratedRemoteGamingView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericError();
    }
}
