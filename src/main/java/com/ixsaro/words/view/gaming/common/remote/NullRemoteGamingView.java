/*
 * Implements RemoteGamingView as a do-nothing view: every method body is empty, so each call
 * accepts its arguments, null included, and has no effect. A caller that holds one instead of null
 * can invoke any method without checking first.
 */
package com.ixsaro.words.view.gaming.common.remote;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.widget.GenericDialog;

import java.util.List;

/**
 * Has no state and no fields. Any abstract method added to RemoteGamingView must get an empty
 * override here too, or the class will not compile.
 */
public class NullRemoteGamingView implements RemoteGamingView {

    @Override
    public void showGenericError() {

    }

    @Override
    public void setRemainingTime(int progress) {

    }

    @Override
    public void updateTime(long time, long timeLeft) {

    }

    @Override
    public void showResults(GetResultsResponse b) {

    }

    @Override
    public void showDialog(String path) {

    }

    /**
     * The listener is dropped, so no button callback ever arrives through this view.
     */
    @Override
    public void showDialogWithButton(String dialogText, GenericDialog.SimpleDialogListener listener) {

    }

    @Override
    public void showChars(String path, boolean b) {

    }

    @Override
    public void updateWords(List<String> list, long totalScore) {

    }

    @Override
    public void showProgress(boolean shouldShow) {

    }

    @Override
    public void showConnectionError() {

    }


    @Override
    public void updateUserDetails(int letter) {

    }


    @Override
    public void setSoundIconSelected(boolean enable) {

    }


    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void setHintVisible(boolean enable) {

    }

    @Override
    public void showInactivityError() {

    }

    @Override
    public void showHint(String text) {

    }

    @Override
    public void setTickSoundPlaying(boolean enable) {

    }

    @Override
    public void showBannedError() {

    }

    @Override
    public void appendChars(String missingChars) {

    }

    @Override
    public void refreshHeader() {

    }

    /**
     * The flag is ignored, so timer state set through this view is not recorded anywhere.
     */
    @Override
    public void setTimerActive(boolean timerActive) {

    }

    @Override
    public void hidePremiumOverlay() {

    }

    @Override
    public void clearHint() {

    }


    @Override
    public void showNotPremiumOverlay() {

    }

    @Override
    public void showConnectionClosedError() {

    }

    @Override
    public void clearCurrentWord() {

    }

    @Override
    public void logEvent(final String trackId) {

    }
}
