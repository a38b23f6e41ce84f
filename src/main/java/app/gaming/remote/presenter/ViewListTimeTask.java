/*
 * Captures a view, a list and a long timestamp, and passes the list and timestamp to the
 * delegate's updateWords when run.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

import java.util.List;

public class ViewListTimeTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final List items;
    public final long timestamp;

    public ViewListTimeTask(DecoratedRemoteGamingView view, List list, long timestamp) {
        this.view = view;
        // The list reference is kept as given, so any change the caller makes to that list before
        // the task runs is seen by updateWords.
        this.items = list;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        view.delegate.updateWords(items, timestamp);
    }
}
