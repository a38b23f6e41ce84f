/*
 * Implements all eight BaseView methods with empty bodies, so calls have no effect and null
 * message, listener or track id arguments are accepted.
 */
package com.ixsaro.words.view.base;

import com.ixsaro.words.view.widget.GenericDialog;

public class NullBaseView implements BaseView {
    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showConnectionError() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener buttonListener) {

    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void showGenericError() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Track ids passed here are dropped and nothing is logged.
     */
    @Override
    public void logEvent(String trackId) {

    }
}
