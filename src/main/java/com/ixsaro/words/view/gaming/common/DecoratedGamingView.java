/*
 * Forwards each of the twenty-five GamingView calls to a ThreadSpec instead of acting on the
 * wrapped view at once. Ten of them build a task class from this decorator and the call's
 * arguments. The other fifteen pass a lambda that calls the same method on delegate with the same
 * arguments. Arguments are captured when the call is made, and the ThreadSpec alone decides when
 * and where each queued call runs.
 */
package com.ixsaro.words.view.gaming.common;

import app.ui.gaming.common.GamingApplyTextTask;
import app.ui.gaming.common.GamingClearCurrentWordTask;
import app.ui.gaming.common.GamingClearHintTask;
import app.ui.gaming.common.GamingRefreshTask;
import app.ui.gaming.common.GamingResetTask;
import app.ui.gaming.common.GamingSetFlagTask;
import app.ui.gaming.common.GamingSetOtherFlagTask;
import app.ui.gaming.common.GamingShowDialogTask;
import app.ui.gaming.common.GamingSubmitTextTask;
import app.ui.gaming.common.GamingToggleTask;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.widget.GenericDialog;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

import java.util.List;

// Runs every view call as a task on the given executor.
public class DecoratedGamingView implements GamingView {
    /**
     * Wrapped view; in this class only the lambda-based methods call it directly.
     */
    public final GamingView delegate;
    public final ThreadSpec executor;

    /**
     * Neither argument is checked. A null executor makes each method fail at its execute call, and
     * a null delegate makes a lambda fail when it runs.
     */
    public DecoratedGamingView(GamingView delegate, ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void showGenericError() {
        // Builds its task from this decorator alone; the task class decides what reaches the view.
        executor.execute(new GamingRefreshTask(this));
    }

    @Override
    public void showProgress(boolean show) {
        // The show flag goes into the task constructor at call time, so later calls queue their
        // own values and do not change this one.
        executor.execute(new GamingToggleTask(this,show));
    }

    @Override
    public void showDialog(String message) {
        executor.execute(new GamingApplyTextTask(this,message));
    }

    @Override
    public void showConnectionError() {
        executor.execute(new GamingResetTask(this));
    }

    @Override
    public void showToast(String message) {
        executor.execute(new GamingSubmitTextTask(this,message));
    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener buttonListener) {
        // The message and the button listener go into the same task, so they are queued as one
        // unit.
        executor.execute(new GamingShowDialogTask(this, message,buttonListener));
    }

    @Override
    public void clearCurrentWord() {
        executor.execute(new GamingClearCurrentWordTask(this));
    }

    @Override
    public void setSoundIconSelected(boolean selected) {
        // Uses a different task class from setTickSoundPlaying, so the two flags are queued
        // independently of each other.
        executor.execute(new GamingSetOtherFlagTask(this,selected));
    }

    @Override
    public void setTickSoundPlaying(boolean playing) {
        executor.execute(new GamingSetFlagTask(this,playing));
    }

    @Override
    public void clearHint() {
        executor.execute(new GamingClearHintTask(this));
    }

    @Override
    public void hideProgress() {
        executor.execute(() -> delegate.hideProgress());
    }

    @Override
    public void logEvent(final String trackId) {
        executor.execute(() -> delegate.logEvent(trackId));
    }

    @Override
    public void updateTime(final long timeLeft, final long roundLength) {
        // Both longs are captured at call time. For example, updateTime(15000, 60000) queues a
        // call that later passes exactly 15000 and 60000, whatever calls follow it.
        executor.execute(() -> delegate.updateTime(timeLeft, roundLength));
    }

    @Override
    public void showChars(final String chars, final boolean enabled) {
        // chars and enabled travel in one queued call, so the text and its enabled state cannot be
        // split across runs.
        executor.execute(() -> delegate.showChars(chars, enabled));
    }

    @Override
    public void updateWords(final List<String> words, final long totalScore) {
        // Captures the list reference rather than a copy, so changes made to words before the
        // executor runs are seen by the delegate.
        executor.execute(() -> delegate.updateWords(words, totalScore));
    }

    @Override
    public void refreshHeader() {
        executor.execute(() -> delegate.refreshHeader());
    }

    @Override
    public void appendChars(final String newChars) {
        executor.execute(() -> delegate.appendChars(newChars));
    }

    @Override
    public void hidePremiumOverlay() {
        executor.execute(() -> delegate.hidePremiumOverlay());
    }

    @Override
    public void showInactivityError() {
        executor.execute(() -> delegate.showInactivityError());
    }

    @Override
    public void showBannedError() {
        executor.execute(() -> delegate.showBannedError());
    }

    @Override
    public void showHint(final String hintWord) {
        executor.execute(() -> delegate.showHint(hintWord));
    }

    @Override
    public void showNotPremiumOverlay() {
        executor.execute(() -> delegate.showNotPremiumOverlay());
    }

    @Override
    public void setHintVisible(final boolean visible) {
        executor.execute(() -> delegate.setHintVisible(visible));
    }

    @Override
    public void showResults(final GetResultsResponse gameResultResponse) {
        // Captures the response reference unchanged; a null response reaches the delegate as null.
        executor.execute(() -> delegate.showResults(gameResultResponse));
    }

    @Override
    public void showConnectionClosedError() {
        // As in the other lambda methods, nothing here touches the view directly; the delegate
        // call happens when the executor runs the lambda.
        executor.execute(() -> delegate.showConnectionClosedError());
    }
}
