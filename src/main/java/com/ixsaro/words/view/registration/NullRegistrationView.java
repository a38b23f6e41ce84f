/*
 * A RegistrationView whose every method has an empty body, so any call, with any arguments
 * including null, returns at once and changes nothing. It can stand wherever a RegistrationView is
 * required without callers checking for null.
 */
package com.ixsaro.words.view.registration;

import com.ixsaro.words.view.widget.GenericDialog;

public class NullRegistrationView implements RegistrationView {
    @Override
    public void showGenericError() {

    }

    @Override
    public void showDialog(String s) {

    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener buttonListener) {

    }

    @Override
    public void showProgress(boolean progress) {

    }

    @Override
    public void showConnectionError() {

    }

    @Override
    public void logEvent(String msg) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showError(String message) {

    }
}
