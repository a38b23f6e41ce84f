/*
 * Defers a showConnectionError call on the registration view's delegate; the task carries no data
 * of its own beyond the view.
 */
package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;

public class ResetRegistrationTask implements Runnable {
    public final DecoratedRegistrationView view;

    public ResetRegistrationTask(DecoratedRegistrationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showConnectionError();
    }
}
