/*
 * Butter Knife view binding for GamingActivity. The constructor looks up each required view in the
 * source view by its resource id, casts it and assigns it to the activity's fields. It then
 * attaches click listeners to the reset and hint buttons. The binding must be built after the
 * layout is in place, because a missing view makes the lookup throw.
 */
package com.ixsaro.words.view.gaming.common;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.gaming.common.ActivateCharsListClickListener;
import app.ui.gaming.common.GetHintClickListener;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.AppButton;
import com.ixsaro.words.view.widget.NavigationBar;
import com.ixsaro.words.view.widget.SwipeViewPager;

public class GamingActivity_ViewBinding implements Unbinder {
    public GamingActivity_ViewBinding(GamingActivity $ActivityView, View $ActivityViewSource) {
        // findRequiredViewAsType throws IllegalStateException, naming the quoted field, if the id
        // is absent or the view is not of the given class.
        $ActivityView.navigationBar = Utils.findRequiredViewAsType($ActivityViewSource, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
        $ActivityView.charsListView = Utils.findRequiredViewAsType($ActivityViewSource, R.id.chars_list, "field 'charsListView'", RecyclerView.class);
        $ActivityView.headerPager = Utils.findRequiredViewAsType($ActivityViewSource, R.id.header_pager, "field 'headerPager'", SwipeViewPager.class);
        // Looked up once and used twice: it is cast into activateCharsButton and then given the
        // click listener, so both refer to the same view.
        View $finders_view1 = Utils.findRequiredView($ActivityViewSource, R.id.btn_reset, "field 'activateCharsButton' and method 'activateCharsList'");
        $ActivityView.activateCharsButton = Utils.castView($finders_view1, R.id.btn_reset, "field 'activateCharsButton'", AppButton.class);
        // The listener receives this binding and the activity, whose later fields are not yet
        // assigned at this point in the constructor.
        $finders_view1.setOnClickListener(new ActivateCharsListClickListener(this,$ActivityView));
        $ActivityView.notPremiumOverlay = Utils.findRequiredView($ActivityViewSource, R.id.not_premium_overlay, "field 'notPremiumOverlay'");
        $ActivityView.notPremiumText = Utils.findRequiredViewAsType($ActivityViewSource, R.id.not_premium_text, "field 'notPremiumText'", TextView.class);
        $ActivityView.currentWordView = Utils.findRequiredViewAsType($ActivityViewSource, R.id.current_word, "field 'currentWordView'", TextView.class);
        View $finders_view2 = Utils.findRequiredView($ActivityViewSource, R.id.hint_button, "field 'hintButton' and method 'getHint'");
        // No cast is done here, so a view of any type under hint_button is accepted as hintButton.
        $ActivityView.hintButton = $finders_view2;
        // Like the reset button's listener, this one receives the binding and the activity.
        $finders_view2.setOnClickListener(new GetHintClickListener(this,$ActivityView));
    }

    @Override
    public void unbind() {
    }
}
