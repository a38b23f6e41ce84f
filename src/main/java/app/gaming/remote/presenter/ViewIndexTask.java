/*
 * A Runnable that, when run, hands a stored int to the view delegate's setRemainingTime.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewIndexTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final int index;

    public ViewIndexTask(DecoratedRemoteGamingView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        // The index field is passed as the remaining-time value without any conversion.
        view.delegate.setRemainingTime(index);
    }
}
