/*
 * Defers a showConnectionError call on the results view's delegate into a Runnable that can run
 * later.
 */
package app.results;

import com.ixsaro.words.view.results.DecoratedResultsView;

public class ClearResultsTask implements Runnable {
    public final DecoratedResultsView view;

    public ClearResultsTask(DecoratedResultsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showConnectionError();
    }
}
