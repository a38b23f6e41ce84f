/*
 * Click handler that forwards an accepted click to the registration activity's
 * goToTermsAndConditions; ButterKnife's DebouncingOnClickListener filters repeated clicks before
 * doClick is reached.
 */
package app.registration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsaro.words.view.registration.RegistrationActivity;
import com.ixsaro.words.view.registration.RegistrationActivity_ViewBinding;

public class TermsLinkClickListener extends DebouncingOnClickListener {
    public final RegistrationActivity activity;

    public TermsLinkClickListener(RegistrationActivity_ViewBinding binding, RegistrationActivity activity) {
        super();
        // Only the activity is kept; it must be non-null or doClick throws a NullPointerException.
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.goToTermsAndConditions();
    }
}
