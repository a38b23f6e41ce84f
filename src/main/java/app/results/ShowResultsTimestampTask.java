/*
 * Captures a long value at construction and passes it unchanged to the results delegate's
 * showTimeRemaining when the task runs.
 */
package app.results;

import com.ixsaro.words.view.results.DecoratedResultsView;

public class ShowResultsTimestampTask implements Runnable {
    public final DecoratedResultsView view;
    public final long timestamp;

    public ShowResultsTimestampTask(DecoratedResultsView view, long timestamp) {
        this.view = view;
        this.timestamp = timestamp;
    }

    @Override
    public void run() {
        view.delegate.showTimeRemaining(timestamp);
    }
}
