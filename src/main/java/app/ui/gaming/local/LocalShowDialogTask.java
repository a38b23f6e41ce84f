/*
 * Bundles dialog text and its button listener with the local gaming view, so that running the task
 * calls showDialogWithButton on the view's delegate with both values. Nothing happens until run
 * executes.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;
import com.ixsaro.words.view.widget.GenericDialog;

public class LocalShowDialogTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final String text;
    public final GenericDialog.SimpleDialogListener listener;

    public LocalShowDialogTask(DecoratedLocalGamingView view, String text, GenericDialog.SimpleDialogListener listener) {
        this.view = view;
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void run() {
        view.delegate.showDialogWithButton(text, listener);
    }
}
