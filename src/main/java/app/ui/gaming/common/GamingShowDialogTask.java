/*
 * Bundles dialog text and its button listener with the gaming view, so that running the task calls
 * showDialogWithButton on the view's delegate with both values. Nothing happens until run
 * executes.
 */
package app.ui.gaming.common;

import com.ixsaro.words.view.gaming.common.DecoratedGamingView;
import com.ixsaro.words.view.widget.GenericDialog;

public class GamingShowDialogTask implements Runnable {
    public final DecoratedGamingView view;
    public final String text;
    public final GenericDialog.SimpleDialogListener listener;

    public GamingShowDialogTask(DecoratedGamingView view, String text, GenericDialog.SimpleDialogListener listener) {
        this.view = view;
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void run() {
        view.delegate.showDialogWithButton(text, listener);
    }
}
