/*
 * Implements every GamingView method as an empty body, giving code that holds a GamingView
 * something to call that shows, logs and stores nothing. Arguments are never read, so null lists,
 * strings, listeners or responses are accepted without error.
 */
package com.ixsaro.words.view.gaming.common;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.widget.GenericDialog;

import java.util.List;

public class NullGamingView implements GamingView {

    /**
     * No state is kept here, so calls may come in any order and any number of times with the same
     * lack of effect.
     */
    @Override
    public void showGenericError() {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showDialog(String message) {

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
    public void clearCurrentWord() {

    }

    @Override
    public void setSoundIconSelected(boolean selected) {

    }

    @Override
    public void setTickSoundPlaying(boolean playing) {

    }

    @Override
    public void clearHint() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * Even logEvent does nothing, so events sent here are dropped rather than recorded.
     */
    @Override
    public void logEvent(final String trackId) {

    }

    @Override
    public void updateTime(final long timeLeft, final long roundLength) {

    }

    @Override
    public void showChars(final String chars, final boolean enabled) {

    }

    @Override
    public void updateWords(final List<String> words, final long totalScore) {

    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void appendChars(final String newChars) {

    }

    @Override
    public void hidePremiumOverlay() {

    }

    @Override
    public void showInactivityError() {

    }

    @Override
    public void showBannedError() {

    }

    @Override
    public void showHint(final String hintWord) {

    }

    @Override
    public void showNotPremiumOverlay() {

    }

    @Override
    public void setHintVisible(final boolean visible) {

    }

    /**
     * The response is ignored, so no part of the results is shown.
     */
    @Override
    public void showResults(final GetResultsResponse gameResultResponse) {

    }

    @Override
    public void showConnectionClosedError() {

    }
}
