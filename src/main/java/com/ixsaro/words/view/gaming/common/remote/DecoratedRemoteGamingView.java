/*
 * Forwards each RemoteGamingView call to a wrapped delegate through a ThreadSpec, so the caller
 * only schedules work and the executor decides the thread and timing. Every method except logEvent
 * builds a task class from app.gaming.remote.presenter and passes it this decorator and the call's
 * arguments. logEvent alone schedules a lambda that calls the delegate directly. Nothing is
 * returned, and calls run in the order they are made only as far as the ThreadSpec keeps that
 * order.
 */
package com.ixsaro.words.view.gaming.common.remote;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.widget.GenericDialog;

import app.gaming.remote.presenter.ViewCancelTask;
import app.gaming.remote.presenter.ViewDialogTask;
import app.gaming.remote.presenter.ViewShowInactivityErrorTask;
import app.gaming.remote.presenter.ViewEnableTask;
import app.gaming.remote.presenter.ViewShowBannedErrorTask;
import app.gaming.remote.presenter.ViewRefreshHeaderTask;
import app.gaming.remote.presenter.ViewFlagTask;
import app.gaming.remote.presenter.ViewClearHintTask;
import app.gaming.remote.presenter.ViewIndexTask;
import app.gaming.remote.presenter.ViewJumpTask;
import app.gaming.remote.presenter.ViewListTimeTask;
import app.gaming.remote.presenter.ViewMessageTask;
import app.gaming.remote.presenter.ViewNoticeTask;
import app.gaming.remote.presenter.ViewHidePremiumOverlayTask;
import app.gaming.remote.presenter.ViewRangeTask;
import app.gaming.remote.presenter.ViewShowConnectionErrorTask;
import app.gaming.remote.presenter.ViewResetTask;
import app.gaming.remote.presenter.ViewResultsTask;
import app.gaming.remote.presenter.ViewShowNotPremiumOverlayTask;
import app.gaming.remote.presenter.ViewSelectIndexTask;
import app.gaming.remote.presenter.ViewShowTask;
import app.gaming.remote.presenter.ViewShowGenericErrorTask;
import app.gaming.remote.presenter.ViewStringFlagTask;
import app.gaming.remote.presenter.ViewStringTask;
import app.gaming.remote.presenter.ViewTitleTask;
import app.gaming.remote.presenter.ViewToggleTask;
import app.gaming.remote.presenter.ViewVisibilityTask;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

import java.util.List;

public class DecoratedRemoteGamingView implements RemoteGamingView {

    /**
     * Receives the forwarded work. It is a public final field, so tasks that hold this decorator
     * can reach the wrapped view, and it cannot be replaced after construction.
     */
    public final RemoteGamingView delegate;
    /**
     * Decides where and when every task runs. It is used on each call without a null check, so it
     * must be set at construction.
     */
    public final ThreadSpec executor;

    /**
     * Stores both references as given and schedules nothing; the first interface call is the first
     * use of the executor.
     */
    public DecoratedRemoteGamingView(RemoteGamingView delegate, ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    /**
     * Task-based methods give the task this decorator and the arguments. Which delegate method
     * runs is decided inside the task class, not in this file.
     */
    @Override // RemoteGamingView
    public void setRemainingTime(int progress) {
        executor.execute(new ViewIndexTask(this,progress));
    }

    @Override // RemoteGamingView
    public void updateUserDetails(final int letter) {
        executor.execute(new ViewSelectIndexTask(this,letter));
    }

    @Override // RemoteGamingView
    public void hideProgress() {
        executor.execute(new ViewCancelTask(this));
    }

    @Override // RemoteGamingView
    public void showInactivityError() {
        executor.execute(new ViewShowInactivityErrorTask(this));
    }

    @Override // RemoteGamingView
    public void showBannedError() {
        executor.execute(new ViewShowBannedErrorTask(this));
    }

    /**
     * The boolean is copied into the task when it is scheduled, so the value delivered is the one
     * passed here. Each call yields its own task, even when later calls pass different values.
     */
    @Override // RemoteGamingView
    public void setTimerActive(boolean active) {
        executor.execute(new ViewFlagTask(this,active));
    }

    @Override // RemoteGamingView
    public void hidePremiumOverlay() {
        executor.execute(new ViewHidePremiumOverlayTask(this));
    }

    @Override // RemoteGamingView
    public void clearHint() {
        executor.execute(new ViewClearHintTask(this));
    }

    @Override // RemoteGamingView
    public void showNotPremiumOverlay() {
        executor.execute(new ViewShowNotPremiumOverlayTask(this));
    }

    @Override // RemoteGamingView
    public void showConnectionClosedError() {
        executor.execute(new ViewJumpTask(this));
    }

    @Override // RemoteGamingView
    public void clearCurrentWord() {
        executor.execute(new ViewResetTask(this));
    }

    @Override
    public void showProgress(final boolean progress) {
        executor.execute(new ViewVisibilityTask(this,progress));
    }

    @Override
    public void showConnectionError() {
        executor.execute(new ViewShowConnectionErrorTask(this));
    }

    @Override
    public void showToast(String text) {
        executor.execute(new ViewNoticeTask(this,text));
    }

    @Override
    public void showHint(String text) {
        executor.execute(new ViewMessageTask(this,text));
    }

    @Override
    public void appendChars(final String missingChars) {
        executor.execute(new ViewStringTask(this,missingChars));
    }

    @Override
    public void refreshHeader() {
        executor.execute(new ViewRefreshHeaderTask(this));
    }

    /**
     * The dialog text and the listener are bundled in one task, so both reach the view as a single
     * scheduled unit.
     */
    @Override
    public void showDialogWithButton(String gameFull, GenericDialog.SimpleDialogListener listener) {
        executor.execute(new ViewDialogTask(this,gameFull,listener));
    }

    @Override
    public void setSoundIconSelected(final boolean soundEnabled) {
        executor.execute(new ViewToggleTask(this,soundEnabled));
    }

    @Override
    public void setHintVisible(final boolean visible) {
        executor.execute(new ViewEnableTask(this,visible));
    }

    @Override
    public void setTickSoundPlaying(final boolean tickSoundPlaying) {
        executor.execute(new ViewShowTask(this,tickSoundPlaying));
    }

    @Override
    public void showDialog(final String text) {
        executor.execute(new ViewTitleTask(this,text));
    }

    @Override
    public void showGenericError() {
        executor.execute(new ViewShowGenericErrorTask(this));
    }

    @Override
    public void showChars(final String charSequence, final boolean premium) {
        executor.execute(new ViewStringFlagTask(this,charSequence,premium));
    }

    /**
     * The words list is passed on without a copy here, so changes made to it before the task runs
     * may be seen by the task.
     */
    @Override
    public void updateWords(List<String> words, long totalScore) {
        executor.execute(new ViewListTimeTask(this,words,totalScore));
    }

    @Override
    public void updateTime(long time, long timeLeft) {
        // time and timeLeft travel together in one task instead of in two scheduled calls.
        executor.execute(new ViewRangeTask(this,time,timeLeft));
    }

    @Override
    public void showResults(GetResultsResponse response) {
        executor.execute(new ViewResultsTask(this,response));
    }

    /**
     * Unlike the other methods, this schedules a lambda that calls delegate.logEvent directly and
     * captures trackId for when the executor runs it.
     */
    @Override
    public void logEvent(final String trackId) {
        executor.execute(() -> delegate.logEvent(trackId));
    }
}
