/*
 * Defers a showDialogWithButton call on the results delegate, carrying the message text and the
 * dialog listener captured at construction.
 */
package app.results;

import com.ixsaro.words.view.results.DecoratedResultsView;
import com.ixsaro.words.view.widget.GenericDialog;

public class ShowResultsDialogTask implements Runnable {
    public final DecoratedResultsView view;
    public final String message;
    public final GenericDialog.SimpleDialogListener callback;

    public ShowResultsDialogTask(DecoratedResultsView view, String message, GenericDialog.SimpleDialogListener callback) {
        this.view = view;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Message and listener reach the delegate in the order they were given.
        view.delegate.showDialogWithButton(message, callback);
    }
}
