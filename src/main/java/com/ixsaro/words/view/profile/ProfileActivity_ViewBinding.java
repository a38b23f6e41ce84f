/*
 * Connects the profile screen's views to fields of the activity and wires eight click listeners,
 * all inside the constructor, and unbind does nothing. Five purchase and reward buttons are both
 * stored as AppButton fields and given listeners, with one lookup each. The remaining views are
 * either plain typed fields or buttons that only get a listener. Every listener receives this
 * binding and the activity.
 */
package com.ixsaro.words.view.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.akashandroid90.imageletter.MaterialLetterIcon;
import com.ixsaro.words.R;
import com.ixsaro.words.view.widget.AppButton;
import com.ixsaro.words.view.widget.NavigationBar;
import com.ixsaro.words.view.widget.RequiredAppCompatEditText;

import app.profile.actions.BuyPremiumClickListener;
import app.profile.actions.BuyHintsOp1ClickListener;
import app.profile.actions.BuyHintsOp2ClickListener;
import app.profile.actions.BuyHintsOp3ClickListener;
import app.profile.actions.RewardVideoClickListener;
import app.profile.actions.SaveDetailsClickListener;
import app.profile.actions.EditProfileImageClickListener;
import app.profile.actions.RemoveProfileImageClickListener;

public final class ProfileActivity_ViewBinding implements Unbinder {
    public ProfileActivity_ViewBinding(final ProfileActivity target, View view) {
        // Each lookup throws if its id is missing from the root view, and the error names the
        // quoted field or method.
        target.navigationBar = Utils.findRequiredViewAsType(view, R.id.navigation_bar, "field 'navigationBar'", NavigationBar.class);
        // The view is found once as a plain View, then cast to AppButton for the field, and the
        // listener is set on that same instance, so the field and the clicked view are one object.
        View view1 = Utils.findRequiredView(view, R.id.btn_premium_upgrade, "field 'btnPremiumUpgrade' and method 'buyPremium'");
        // castView throws if the view is not an AppButton, so the layout must use that widget for
        // this id; the same holds for the other four buttons below.
        target.btnPremiumUpgrade = Utils.castView(view1, R.id.btn_premium_upgrade, "field 'btnPremiumUpgrade'", AppButton.class);
        view1.setOnClickListener(new BuyPremiumClickListener(this, target));
        View view2 = Utils.findRequiredView(view, R.id.btn_buy_hint_op1, "field 'btnBuyHintOp1' and method 'buyHintsOp1'");
        target.btnBuyHintOp1 = Utils.castView(view2, R.id.btn_buy_hint_op1, "field 'btnBuyHintOp1'", AppButton.class);
        view2.setOnClickListener(new BuyHintsOp1ClickListener(this, target));
        View view3 = Utils.findRequiredView(view, R.id.btn_buy_hint_op2, "field 'btnBuyHintOp2' and method 'buyHintsOp2'");
        target.btnBuyHintOp2 = Utils.castView(view3, R.id.btn_buy_hint_op2, "field 'btnBuyHintOp2'", AppButton.class);
        view3.setOnClickListener(new BuyHintsOp2ClickListener(this, target));
        View view4 = Utils.findRequiredView(view, R.id.btn_buy_hint_op3, "field 'btnBuyHintOp3' and method 'buyHintsOp3'");
        target.btnBuyHintOp3 = Utils.castView(view4, R.id.btn_buy_hint_op3, "field 'btnBuyHintOp3'", AppButton.class);
        view4.setOnClickListener(new BuyHintsOp3ClickListener(this, target));
        // The free-hint button's id, field name and method name are all worded differently, so
        // match them by this line rather than by name.
        View view5 = Utils.findRequiredView(view, R.id.btn_free_hint, "field 'btnGetFreeHint' and method 'showRewardVideo'");
        target.btnGetFreeHint = Utils.castView(view5, R.id.btn_free_hint, "field 'btnGetFreeHint'", AppButton.class);
        view5.setOnClickListener(new RewardVideoClickListener(this, target));
        // The layout must declare a MaterialLetterIcon here, or the typed lookup fails.
        target.profileImage = Utils.findRequiredViewAsType(view, R.id.profile_image, "field 'profileImage'", MaterialLetterIcon.class);
        target.fullNameView = Utils.findRequiredViewAsType(view, R.id.profile_name, "field 'fullNameView'", TextView.class);
        target.usernameView = Utils.findRequiredViewAsType(view, R.id.profile_username, "field 'usernameView'", TextView.class);
        target.emailView = Utils.findRequiredViewAsType(view, R.id.profile_mail, "field 'emailView'", TextView.class);
        target.regDateView = Utils.findRequiredViewAsType(view, R.id.profile_reg_date, "field 'regDateView'", TextView.class);
        // The premium days and hints text views use the ids profile_premium_days and
        // profile_user_hints, which differ from the ids used in the user details binding.
        target.premiumDaysView = Utils.findRequiredViewAsType(view, R.id.profile_premium_days, "field 'premiumDaysView'", TextView.class);
        target.firstNameEditText = Utils.findRequiredViewAsType(view, R.id.first_name, "field 'firstNameEditText'", RequiredAppCompatEditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(view, R.id.last_name, "field 'lastNameEditText'", RequiredAppCompatEditText.class);
        // The two password fields are separate RequiredAppCompatEditText instances, bound by the
        // ids password and password_retype.
        target.passwordEditText = Utils.findRequiredViewAsType(view, R.id.password, "field 'passwordEditText'", RequiredAppCompatEditText.class);
        target.passwordRetypeEditText = Utils.findRequiredViewAsType(view, R.id.password_retype, "field 'passwordRetypeEditText'", RequiredAppCompatEditText.class);
        target.hintsView = Utils.findRequiredViewAsType(view, R.id.profile_user_hints, "field 'hintsView'", TextView.class);
        // These three views are looked up only to attach listeners and are not kept in fields, so
        // the activity cannot reach them through this binding.
        Utils.findRequiredView(view, R.id.save_button, "method 'saveDetails'").setOnClickListener(new SaveDetailsClickListener(this, target));
        Utils.findRequiredView(view, R.id.profile_image_edit, "method 'editProfileImage'").setOnClickListener(new EditProfileImageClickListener(this, target));
        Utils.findRequiredView(view, R.id.profile_image_remove, "method 'removeProfileImage'").setOnClickListener(new RemoveProfileImageClickListener(this, target));
    }

    @Override
    public void unbind() {
    }
}
