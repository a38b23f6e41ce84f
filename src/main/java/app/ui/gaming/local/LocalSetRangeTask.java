/*
 * Holds two long values with the local gaming view. When run, it forwards them unchanged to the
 * delegate's updateTime, start first and end second.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalSetRangeTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final long start;
    public final long end;

    public LocalSetRangeTask(DecoratedLocalGamingView view, long start, long end) {
        this.view = view;
        this.start = start;
        this.end = end;
    }

    @Override
    public void run() {
        view.delegate.updateTime(start, end);
    }
}
