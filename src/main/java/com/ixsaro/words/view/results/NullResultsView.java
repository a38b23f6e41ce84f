/*
 * A ResultsView that does nothing: each method has an empty body, so calls with any arguments,
 * including a null response or username, return at once without effect. Code holding it in place
 * of a real results screen can keep calling methods such as close or showResults without null
 * checks.
 */
package com.ixsaro.words.view.results;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.widget.GenericDialog;

public class NullResultsView implements ResultsView {
    @Override
    public void showGenericError() {

    }

    @Override
    public void showTimeRemaining(long timeRemaining) {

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
    public void showResults(boolean isUserSignedIn, String username, GetResultsResponse resultsResponse) {

    }

    @Override
    public void showConnectionError() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void setSwitchUserVisible(boolean visible) {

    }

    @Override
    public void close() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void logEvent(String trackId) {

    }
}
