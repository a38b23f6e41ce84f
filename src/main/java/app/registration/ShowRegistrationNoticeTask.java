/*
 * Captures a message at construction and hands it to the registration delegate's showDialog when
 * the task runs, with no button listener.
 */
package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;

public class ShowRegistrationNoticeTask implements Runnable {
    public final DecoratedRegistrationView view;
    public final String message;

    public ShowRegistrationNoticeTask(DecoratedRegistrationView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void run() {
        view.delegate.showDialog(message);
    }
}
