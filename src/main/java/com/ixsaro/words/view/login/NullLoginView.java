/*
 * Implements every LoginView method with an empty body, so no argument is ever read, even when it
 * is null.
 */
package com.ixsaro.words.view.login;

import com.ixsaro.words.view.widget.GenericDialog;

/**
 * Every call is dropped, navigateToRooms included, so nothing here touches any state.
 */
public class NullLoginView implements LoginView {
    /**
     * The flag is ignored, and hideProgress is also empty, so there is no progress state to get
     * out of step.
     */
    @Override
    public void showProgress(final boolean flag) {

    }

    @Override
    public void showConnectionError() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void navigateToRooms() {

    }

    /**
     * The listener is never called back, so any flow that continues only from that callback does
     * not go on from here.
     */
    @Override
    public void showDialogWithButton(final String message, final GenericDialog.SimpleDialogListener listener) {

    }


    @Override
    public void showToast(final String message) {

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
