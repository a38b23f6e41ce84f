/*
 * A Runnable that stores an int and, when run, passes it to the view delegate's updateUserDetails.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewSelectIndexTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final int index;

    public ViewSelectIndexTask(DecoratedRemoteGamingView view, int index) {
        this.view = view;
        this.index = index;
    }

    @Override
    public void run() {
        // The index is the only argument updateUserDetails receives from this task.
        view.delegate.updateUserDetails(index);
    }
}
