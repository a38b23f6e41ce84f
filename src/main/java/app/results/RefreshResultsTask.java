/*
 * Defers a showGenericError call on the results view's delegate; the task takes no argument
 * besides the view.
 */
package app.results;

import com.ixsaro.words.view.results.DecoratedResultsView;

public class RefreshResultsTask implements Runnable {
    public final DecoratedResultsView view;

    public RefreshResultsTask(DecoratedResultsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericError();
    }
}
