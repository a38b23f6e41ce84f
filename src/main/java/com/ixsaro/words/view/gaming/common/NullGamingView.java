package com.ixsaro.words.view.gaming.common;

import com.ixsaro.words.view.widget.GenericDialog;

/**
 * Null object for GamingView: every call, including sound and hint calls, is accepted and does
 * nothing.
 */
public class NullGamingView implements GamingView {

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

    /**
     * Empty bodies mean no state changes, so repeated calls are harmless.
     */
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
}
