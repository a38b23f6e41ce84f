/*
 * Captures a flag and passes it unchanged to the registration delegate's showProgress when run, so
 * true and false both reach the delegate.
 */
package app.registration;

import com.ixsaro.words.view.registration.DecoratedRegistrationView;

public class SetRegistrationEnabledTask implements Runnable {
    public final DecoratedRegistrationView view;
    public final boolean enabled;

    public SetRegistrationEnabledTask(DecoratedRegistrationView view, boolean enabled) {
        this.view = view;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        view.delegate.showProgress(enabled);
    }
}
