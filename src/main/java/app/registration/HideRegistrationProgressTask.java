/*
 * Defers a hideProgress call on the registration view's delegate into a Runnable that can be
 * queued and run later.
 */
package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;

public class HideRegistrationProgressTask implements Runnable {
    public final DecoratedRegistrationView view;

    public HideRegistrationProgressTask(DecoratedRegistrationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        // The delegate field is read when run, not at construction, so whichever delegate the view
        // holds then gets the call.
        view.delegate.hideProgress();
    }
}
