/*
 * Captures a message at construction and hands it to the registration delegate's showError when
 * the task runs.
 */
package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;

public class ShowRegistrationMessageTask implements Runnable {
    public final DecoratedRegistrationView view;
    public final String message;

    public ShowRegistrationMessageTask(DecoratedRegistrationView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void run() {
        view.delegate.showError(message);
    }
}
