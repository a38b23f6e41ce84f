/*
 * Captures a message at construction and hands it to the results delegate's showDialog when the
 * task runs.
 */
package app.results;

import com.ixsaro.words.view.results.DecoratedResultsView;

public class ShowResultsMessageTask implements Runnable {
    public final DecoratedResultsView view;
    public final String message;

    public ShowResultsMessageTask(DecoratedResultsView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void run() {
        view.delegate.showDialog(message);
    }
}
