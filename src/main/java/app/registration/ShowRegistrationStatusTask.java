/*
 * Captures a message at construction and hands it to the registration delegate's showToast when
 * the task runs.
 */
package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;

public class ShowRegistrationStatusTask implements Runnable {
    public final DecoratedRegistrationView view;
    public final String message;

    public ShowRegistrationStatusTask(DecoratedRegistrationView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void run() {
        view.delegate.showToast(message);
    }
}
