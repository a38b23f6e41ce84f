/*
 * Forwards each LocalGamingView call to a wrapped delegate through a ThreadSpec. A method body
 * only builds a task that holds its arguments and hands it to the executor, which decides the
 * thread and the timing. Most methods create a named task class from app.ui.gaming.local and pass
 * it this decorator and the arguments. The last nine instead pass a lambda that calls the
 * same-named method on the delegate. No method returns anything, and whether the delegate has run
 * by the time a call returns depends entirely on the ThreadSpec.
 */
package com.ixsaro.words.view.gaming.common.local;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.widget.GenericDialog;

import app.billing.flow.CountdownTimer;
import app.ui.gaming.local.LocalApplyTextTask;
import app.ui.gaming.local.LocalCancelTask;
import app.ui.gaming.local.LocalClearCurrentWordTask;
import app.ui.gaming.local.LocalClearHintTask;
import app.ui.gaming.local.LocalDialogFlagTask;
import app.ui.gaming.local.LocalPauseTask;
import app.ui.gaming.local.LocalRefreshTask;
import app.ui.gaming.local.LocalResetTask;
import app.ui.gaming.local.LocalSetActiveTask;
import app.ui.gaming.local.LocalSetEnabledTask;
import app.ui.gaming.local.LocalSetIndexTask;
import app.ui.gaming.local.LocalSetPausedTask;
import app.ui.gaming.local.LocalSetRangeTask;
import app.ui.gaming.local.LocalSetStateTask;
import app.ui.gaming.local.LocalSetTextTask;
import app.ui.gaming.local.LocalSetVisibleTask;
import app.ui.gaming.local.LocalShowDialogTask;
import app.ui.gaming.local.LocalShowHelpTask;
import app.ui.gaming.local.LocalShowResultsTask;
import app.ui.gaming.local.LocalSubmitTextTask;
import app.ui.gaming.local.LocalToggleTask;
import app.ui.gaming.local.LocalUpdateListTask;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

import java.util.List;

public class DecoratedLocalGamingView implements LocalGamingView {

    /**
     * The view that finally receives the work. It is public and final, so any task handed this
     * decorator can reach it through the field, and it stays fixed for the decorator's lifetime.
     */
    public final LocalGamingView delegate;
    /**
     * Schedules every task built here. The constructor does not check it, so a null executor shows
     * up as a NullPointerException on the first interface call.
     */
    public final ThreadSpec executor;

    /**
     * Only stores the two references; nothing is scheduled until an interface method is called.
     */
    public DecoratedLocalGamingView(LocalGamingView delegate, ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    /**
     * Task-based methods give the task this decorator rather than the delegate, plus their
     * arguments. Which delegate method then runs is decided inside the task class, not in this
     * file.
     */
    @Override // LocalGamingView
    public void setTimerListener(final CountdownTimer.TimerListener listener) {
        executor.execute(new LocalSetStateTask(this,listener));
    }

    @Override // LocalGamingView
    public void showConnectionError() {
        executor.execute(new LocalResetTask(this));
    }

    @Override // LocalGamingView
    public void showToast(final String message) {
        executor.execute(new LocalSubmitTextTask(this,message));
    }

    @Override // LocalGamingView
    public void showHint(final String hint) {
        executor.execute(new LocalSetTextTask(this,hint));
    }

    @Override // LocalGamingView
    public void showTutorial(final boolean b) {
        executor.execute(new LocalSetPausedTask(this,b));
    }

    @Override // LocalGamingView
    public void clearHint() {
        executor.execute(new LocalClearHintTask(this));
    }

    @Override // LocalGamingView
    public void clearCurrentWord() {
        executor.execute(new LocalClearCurrentWordTask(this));
    }

    @Override // LocalGamingView
    public void hideHeader() {
        executor.execute(new LocalPauseTask(this));
    }

    @Override // LocalGamingView
    public void showGenericDialog() {
        executor.execute(new LocalCancelTask(this));
    }

    @Override // LocalGamingView
    public void showHelp() {
        executor.execute(new LocalShowHelpTask(this));
    }

    @Override // LocalGamingView
    public void setCurrentPage(final int pos, final boolean smoothScroll) {
        executor.execute(new LocalSetIndexTask(this,pos,smoothScroll));
    }

    @Override // LocalGamingView
    public void setSoundIconSelected(final boolean selected) {
        executor.execute(new LocalSetActiveTask(this,selected));
    }

    @Override
    public void setHintVisible(final boolean visible) {
        executor.execute(new LocalSetEnabledTask(this,visible));
    }

    @Override
    public void setTickSoundPlaying(final boolean tickSoundPlaying) {
        executor.execute(new LocalSetVisibleTask(this,tickSoundPlaying));
    }

    @Override
    public void showProgress(final boolean progress) {
        executor.execute(new LocalToggleTask(this,progress));
    }

    /**
     * The message and the listener travel in one task, so they are scheduled as a single unit
     * rather than as two separate executor turns.
     */
    @Override
    public void showDialogWithButton(final String message, final GenericDialog.SimpleDialogListener listener) {
        executor.execute(new LocalShowDialogTask(this,message,listener));
    }

    @Override
    public void showDialog(String s) {
        executor.execute(new LocalApplyTextTask(this,s));
    }

    @Override
    public void showGenericError() {
        executor.execute(new LocalRefreshTask(this));
    }

    @Override
    public void showChars(final String charSequence, final boolean premium) {
        executor.execute(new LocalDialogFlagTask(this,charSequence,premium));
    }

    /**
     * The list reference is passed on as received and no copy is made here, so changes the caller
     * makes before the task runs may be visible to it.
     */
    @Override
    public void updateWords(List<String> words, long totalScore) {
        executor.execute(new LocalUpdateListTask(this,words,totalScore));
    }

    /**
     * Both time values go into a single task, so they are scheduled together rather than as two
     * calls.
     */
    @Override
    public void updateTime(long time, long timeLeft) {
        executor.execute(new LocalSetRangeTask(this,time,timeLeft));
    }

    @Override
    public void showResults(GetResultsResponse response) {
        executor.execute(new LocalShowResultsTask(this,response));
    }

    /**
     * From here to the end, each method schedules a lambda that calls the matching delegate method
     * directly, so the forwarding target is visible in this file.
     */
    @Override
    public void hideProgress() {
        executor.execute(() -> delegate.hideProgress());
    }

    /**
     * The lambda captures trackId, so the delegate receives this call's value whenever the
     * executor gets to it, which may be after this method has returned.
     */
    @Override
    public void logEvent(final String trackId) {
        executor.execute(() -> delegate.logEvent(trackId));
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
    public void showNotPremiumOverlay() {
        executor.execute(() -> delegate.showNotPremiumOverlay());
    }

    @Override
    public void showConnectionClosedError() {
        executor.execute(() -> delegate.showConnectionClosedError());
    }
}
