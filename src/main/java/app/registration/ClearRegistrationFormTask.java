package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;

/**
 * Deferred hideProgress call; view.delegate is read only when run() executes.
 */
public class ClearRegistrationFormTask implements Runnable {
    public final DecoratedRegistrationView view;

    public ClearRegistrationFormTask(DecoratedRegistrationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.hideProgress();
    }
}
