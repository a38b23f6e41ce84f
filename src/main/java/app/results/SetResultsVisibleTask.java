/*
 * Captures a flag and passes it unchanged to the results delegate's showProgress when the task
 * runs.
 */
package app.results;

import com.ixsaro.words.view.results.DecoratedResultsView;

public class SetResultsVisibleTask implements Runnable {
    public final DecoratedResultsView view;
    public final boolean visible;

    public SetResultsVisibleTask(DecoratedResultsView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public void run() {
        view.delegate.showProgress(visible);
    }
}
