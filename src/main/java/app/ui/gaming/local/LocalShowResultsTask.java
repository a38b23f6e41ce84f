/*
 * Carries a GetResultsResponse with the local gaming view. When run, it hands the whole response
 * to the delegate's showResults; the response reference is kept, not copied.
 */
package app.ui.gaming.local;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalShowResultsTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final GetResultsResponse response;

    public LocalShowResultsTask(DecoratedLocalGamingView view, GetResultsResponse response) {
        this.view = view;
        this.response = response;
    }

    @Override
    public void run() {
        view.delegate.showResults(response);
    }
}
