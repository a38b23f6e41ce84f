/*
 * Captures a flag and passes it unchanged to the results delegate's setSwitchUserVisible when run.
 */
package app.results;

import com.ixsaro.words.view.results.DecoratedResultsView;

public class SetResultsLoadingTask implements Runnable {
    public final DecoratedResultsView view;
    public final boolean loading;

    public SetResultsLoadingTask(DecoratedResultsView view, boolean loading) {
        this.view = view;
        this.loading = loading;
    }

    @Override
    public void run() {
        // The flag is not inverted, so true and false pass straight through.
        view.delegate.setSwitchUserVisible(loading);
    }
}
