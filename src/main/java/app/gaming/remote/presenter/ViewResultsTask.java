/*
 * Captures a view and a GetResultsResponse, and when run hands that response to the delegate's
 * showResults.
 */
package app.gaming.remote.presenter;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewResultsTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final GetResultsResponse response;

    public ViewResultsTask(DecoratedRemoteGamingView view, GetResultsResponse getResultsResponse) {
        this.view = view;
        this.response = getResultsResponse;
    }

    @Override
    public void run() {
        // The same response object given to the constructor is passed on, with no copy made in
        // this class.
        view.delegate.showResults(response);
    }
}
