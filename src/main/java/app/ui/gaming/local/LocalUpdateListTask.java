/*
 * Carries a word list and a long time value with the local gaming view, and on run forwards both
 * to the delegate's updateWords.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

import java.util.List;

public class LocalUpdateListTask implements Runnable {
    public final DecoratedLocalGamingView view;
    /**
     * Only the list reference is stored, so changes made to the list before run executes are what
     * updateWords receives.
     */
    public final List items;
    public final long time;

    public LocalUpdateListTask(DecoratedLocalGamingView view, List items, long time) {
        this.view = view;
        this.items = items;
        this.time = time;
    }

    @Override
    public void run() {
        view.delegate.updateWords(items, time);
    }
}
