/*
 * A Runnable that holds a view and two long values, and forwards the two values to the delegate's
 * updateTime when run.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewRangeTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final long start;
    public final long end;

    public ViewRangeTask(DecoratedRemoteGamingView view, long start, long end) {
        this.view = view;
        this.start = start;
        this.end = end;
    }

    @Override
    public void run() {
        // The start and end values are passed to updateTime in that order, so swapping the
        // constructor arguments swaps them in the call.
        view.delegate.updateTime(start, end);
    }
}
