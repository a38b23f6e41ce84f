/*
 * Defers a showGenericError call on the registration view's delegate; running the Runnable makes
 * just that one call.
 */
package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;

public class HideRegistrationTask implements Runnable {
    public final DecoratedRegistrationView view;

    public HideRegistrationTask(DecoratedRegistrationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericError();
    }
}
