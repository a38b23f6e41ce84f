/*
 * Bundles a success flag, a message and a GetResultsResponse so that running the task hands all
 * three, in that order, to the results delegate's showResults.
 */
package app.results;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.results.DecoratedResultsView;

public class ShowResultsDataTask implements Runnable {
    public final DecoratedResultsView view;
    public final boolean success;
    public final String message;
    public final GetResultsResponse response;

    public ShowResultsDataTask(DecoratedResultsView view, boolean success, String message, GetResultsResponse response) {
        this.view = view;
        this.success = success;
        this.message = message;
        // The response is held by reference, not copied.
        this.response = response;
    }

    @Override
    public void run() {
        view.delegate.showResults(success, message, response);
    }
}
