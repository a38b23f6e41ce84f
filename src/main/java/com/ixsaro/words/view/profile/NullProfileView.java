/*
 * Implements all fifteen ProfileView methods with empty bodies, so every call returns at once and
 * no argument is read.
 */
package com.ixsaro.words.view.profile;

import com.ixsaro.words.view.widget.GenericDialog;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class NullProfileView implements ProfileView {

    /**
     * Neither the image string nor the initials are read, so no avatar is shown.
     */
    @Override
    public void setAvatar(final String base64Image, final String initials) {

    }

    /**
     * The SKU list is ignored, so nothing here starts billing.
     */
    @Override
    public void initBilling(final List<String> skuList) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void setLastName(final String lastName) {

    }

    @Override
    public void setFirstName(final String firstName) {

    }

    @Override
    public void onProfileSaved() {

    }

    /**
     * The six showProfile arguments are ignored, including both ints.
     */
    @Override
    public void showProfile(final String username, final String fullName, final String email, final String regDate, final int premiumDays, final int hints) {

    }

    @Override
    public void showConnectionError() {

    }

    @Override
    public void showToast(final String message) {

    }

    /**
     * The purchase is unused.
     */
    @Override
    public void consumePurchase(final Purchase purchase) {

    }

    /**
     * Empty, as is hideProgress, so no progress state is kept.
     */
    @Override
    public void showProgress(final boolean flag) {
    }


    /**
     * The listener is never called, so a flow waiting on its callback does not continue from here.
     */
    @Override
    public void showDialogWithButton(final String message, final GenericDialog.SimpleDialogListener listener) {

    }

    @Override
    public void showDialog(final String message) {

    }

    @Override
    public void showGenericError() {

    }

    @Override
    public void logEvent(final String trackId) {

    }
}
