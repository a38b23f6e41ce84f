/*
 * Implements LocalGamingView with every method body empty. Any call, with any arguments including
 * null, is accepted and does nothing, and no method returns a value or throws. A caller that holds
 * one instead of null can invoke any view method without a null check.
 */
package com.ixsaro.words.view.gaming.common.local;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.widget.GenericDialog;

import app.billing.flow.CountdownTimer;

import java.util.List;

/**
 * Has no fields, so instances carry no state. Any new abstract method added to LocalGamingView
 * needs an empty override here, or this class stops compiling.
 */
public class NullLocalGamingView
        implements LocalGamingView {

    @Override // LocalGamingView
    public void showToast(String text) {}

    @Override // LocalGamingView
    public void showHint(String text) {}

    @Override // LocalGamingView
    public void clearHint() {}

    @Override // LocalGamingView
    public void showGenericDialog() {}

    @Override // LocalGamingView
    public void showHelp() {}

    @Override // LocalGamingView
    public void setSoundIconSelected(boolean enable) {}

    @Override
    public void setHintVisible(boolean enable) {}

    @Override
    public void setTickSoundPlaying(boolean enable) {}

    @Override
    public void showProgress(boolean shouldShow) {}

    /**
     * Neither the text nor the listener is kept, so the listener is never called back through this
     * view.
     */
    @Override
    public void showDialogWithButton(String dialogText, GenericDialog.SimpleDialogListener listener) {}

    @Override
    public void showChars(String path, boolean b) {}

    @Override
    public void showDialog(String path) {}

    @Override
    public void showConnectionError() {}

    @Override
    public void showGenericError() {}

    @Override
    public void updateWords(List<String> list, long totalScore) {}

    @Override
    public void updateTime(long a, long b) {}

    @Override
    public void showResults(GetResultsResponse b) {}

    /**
     * The listener is discarded, not stored, so this view holds no reference to it and never calls
     * it.
     */
    @Override
    public void setTimerListener(CountdownTimer.TimerListener timerListener) {

    }

    @Override
    public void setCurrentPage(int pos, boolean smooth) {

    }

    @Override
    public void showTutorial(boolean shown) {

    }

    @Override
    public void clearCurrentWord() {

    }

    @Override
    public void hideHeader() {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void logEvent(final String trackId) {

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
    public void showNotPremiumOverlay() {

    }

    @Override
    public void showConnectionClosedError() {

    }
}
