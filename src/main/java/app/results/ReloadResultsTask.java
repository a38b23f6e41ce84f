package app.results;

import com.ixsaro.words.view.results.DecoratedResultsView;

/**
 * Takes no arguments; running it only calls the delegate's close.
 */
public class ReloadResultsTask implements Runnable {
    public final DecoratedResultsView view;

    public ReloadResultsTask(DecoratedResultsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.close();
    }
}
