/*
 * Bundles the dialog text and its button listener with the view, so that running the task calls
 * showDialogWithButton on the view's delegate with both. Nothing is shown until run executes.
 */
package app.presenter.base;

import com.ixsaro.words.view.base.DecoratedBaseView;
import com.ixsaro.words.view.widget.GenericDialog;

public class BaseShowDialogTask implements Runnable {
    public final DecoratedBaseView view;
    public final String text;
    public final GenericDialog.SimpleDialogListener listener;

    public BaseShowDialogTask(DecoratedBaseView view, String text, GenericDialog.SimpleDialogListener listener) {
        this.view = view;
        this.text = text;
        this.listener = listener;
    }

    @Override
    public void run() {
        view.delegate.showDialogWithButton(text, listener);
    }
}
