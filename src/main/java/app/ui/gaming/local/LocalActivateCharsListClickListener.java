/*
 * Bridges a view click to the local gaming activity. The butterknife debouncing base class filters
 * rapid repeat clicks and calls doClick, which then invokes activateCharsList on the activity
 * given at construction.
 */
package app.ui.gaming.local;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity;
import com.ixsaro.words.view.gaming.common.local.LocalGamingActivity_ViewBinding;

public class LocalActivateCharsListClickListener extends DebouncingOnClickListener {
    public final LocalGamingActivity activity;

    public LocalActivateCharsListClickListener(LocalGamingActivity_ViewBinding target, LocalGamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.activateCharsList();
    }
}
