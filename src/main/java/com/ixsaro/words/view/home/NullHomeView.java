/*
 * A HomeView whose eight methods all have empty bodies, so any call returns at once with no
 * effect, whatever its arguments, null included.
 */
package com.ixsaro.words.view.home;

import com.ixsaro.words.view.widget.GenericDialog;

public class NullHomeView implements HomeView {


    @Override
    public void showProgress(final boolean flag) {

    }

    @Override
    public void showConnectionError() {

    }

    @Override
    public void showToast(final String message) {

    }

    /**
     * The listener is never invoked, so code that waits for its callback gets none from this view.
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
    public void hideProgress() {

    }

    @Override
    public void logEvent(final String trackId) {

    }
}
