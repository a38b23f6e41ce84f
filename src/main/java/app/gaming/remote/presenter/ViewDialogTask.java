/*
 * Captures a view, a dialog text and a listener, and replays them when run as one
 * showDialogWithButton call on the view's delegate.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;
import com.ixsaro.words.view.widget.GenericDialog;

public class ViewDialogTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final String text;
    public final GenericDialog.SimpleDialogListener listener;

    public ViewDialogTask(DecoratedRemoteGamingView view, String text, GenericDialog.SimpleDialogListener simpleDialogListener) {
        this.view = view;
        this.text = text;
        this.listener = simpleDialogListener;
    }

    @Override
    public void run() {
        // The text and the listener reach the delegate exactly as they were given to the
        // constructor.
        view.delegate.showDialogWithButton(text, listener);
    }
}
