/*
 * Holds a message and a registration view so that running the task passes the message to the
 * delegate's logEvent.
 */
package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;

public class LogRegistrationEventTask implements Runnable {
    public final DecoratedRegistrationView view;
    public final String message;

    public LogRegistrationEventTask(DecoratedRegistrationView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void run() {
        view.delegate.logEvent(message);
    }
}
