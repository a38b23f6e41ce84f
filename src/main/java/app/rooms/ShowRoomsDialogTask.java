/*
 * Defers a dialog with a button on the rooms screen: the message and listener are fixed at
 * construction and handed to the delegate only when run.
 */
package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;
import com.ixsaro.words.view.widget.GenericDialog;

/**
 * Uses showDialogWithButton with a listener, unlike ShowRoomsMessageTask, which passes only
 * the message.
 */
public class ShowRoomsDialogTask implements Runnable {
    public final DecoratedRoomsView view;
    public final String message;
    public final GenericDialog.SimpleDialogListener callback;

    public ShowRoomsDialogTask(DecoratedRoomsView view, String message, GenericDialog.SimpleDialogListener callback) {
        this.view = view;
        this.message = message;
        this.callback = callback;
    }

    @Override
    public void run() {
        // The delegate is looked up on each run, not at construction.
        view.delegate.showDialogWithButton(message, callback);
    }
}
