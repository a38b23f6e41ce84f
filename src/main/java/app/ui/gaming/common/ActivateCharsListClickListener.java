/*
 * Bridges a view click to the gaming activity. The butterknife debouncing base class filters rapid
 * repeat clicks and calls doClick, which invokes activateCharsList on the activity given at
 * construction.
 */
package app.ui.gaming.common;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsaro.words.view.gaming.common.GamingActivity;
import com.ixsaro.words.view.gaming.common.GamingActivity_ViewBinding;

public class ActivateCharsListClickListener extends DebouncingOnClickListener {
    public final GamingActivity activity;

    public ActivateCharsListClickListener(GamingActivity_ViewBinding target, GamingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View p) {
        activity.activateCharsList();
    }
}
