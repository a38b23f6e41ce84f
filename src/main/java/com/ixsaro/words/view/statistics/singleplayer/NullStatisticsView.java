/*
 * Implements every singleplayer StatisticsView method with an empty body, so calls through it have
 * no effect and return immediately, whatever their arguments.
 */
package com.ixsaro.words.view.statistics.singleplayer;

import com.ixsaro.words.view.widget.GenericDialog;

import app.storage.GameStatistics;

import java.util.List;

public class NullStatisticsView implements StatisticsView {
    /**
     * The results list is ignored, so a null or empty list makes no difference.
     */
    @Override
    public void showStatistics(List<GameStatistics> results) {

    }

    @Override
    public void showProgress(boolean show) {

    }

    @Override
    public void showDialog(String message) {

    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener dialogListener) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void showGenericError() {

    }

    @Override
    public void showConnectionError() {

    }

    @Override
    public void logEvent(String trackId) {

    }
}
