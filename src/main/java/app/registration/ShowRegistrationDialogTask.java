/*
 * Defers a showDialogWithButton call on the registration delegate, carrying both the message text
 * and the listener that the dialog is handed.
 */
package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;
import com.ixsaro.words.view.widget.GenericDialog;

public class ShowRegistrationDialogTask implements Runnable {
    public final DecoratedRegistrationView view;
    public final String message;
    public final GenericDialog.SimpleDialogListener callback;

    public ShowRegistrationDialogTask(DecoratedRegistrationView view, String message, GenericDialog.SimpleDialogListener callback) {
        this.view = view;
        this.message = message;
        // The listener is stored as given; a null here is passed on to the delegate as is.
        this.callback = callback;
    }

    @Override
    public void run() {
        view.delegate.showDialogWithButton(message, callback);
    }
}
