/*
 * Defers a close call on the results view's delegate; running the task makes only that call.
 */
package app.results;

import com.ixsaro.words.view.results.DecoratedResultsView;

public class CloseResultsTask implements Runnable {
    public final DecoratedResultsView view;

    public CloseResultsTask(DecoratedResultsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.close();
    }
}
