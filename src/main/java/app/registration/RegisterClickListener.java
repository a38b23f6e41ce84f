/*
 * Click handler that forwards each click to the registration activity's performRegistration,
 * relying on ButterKnife's DebouncingOnClickListener to drop repeated clicks before doClick runs.
 */
package app.registration;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsaro.words.view.registration.RegistrationActivity;
import com.ixsaro.words.view.registration.RegistrationActivity_ViewBinding;

public class RegisterClickListener extends DebouncingOnClickListener {
    public final RegistrationActivity activity;

    public RegisterClickListener(RegistrationActivity_ViewBinding binding, RegistrationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.performRegistration();
    }
}
