/*
 * Wraps a ResultsView so that each call is sent through a ThreadSpec instead of running on the
 * caller's thread. Most methods wrap this decorator and their arguments in a dedicated task
 * object. hideProgress and logEvent instead pass lambdas that call the delegate directly. Either
 * way the method returns right after execute without waiting, and the delegate and executor fields
 * are the only state.
 */
package com.ixsaro.words.view.results;

import com.ixsaro.clientsdk.model.GetResultsResponse;
import com.ixsaro.words.view.widget.GenericDialog;

import app.results.ClearResultsTask;
import app.results.RefreshResultsTask;
import app.results.SetResultsLoadingTask;
import app.results.ShowResultsTimestampTask;
import app.results.CloseResultsTask;
import app.results.ShowResultsDataTask;
import app.results.SetResultsVisibleTask;
import app.results.ShowResultsDialogTask;
import app.results.ShowResultsMessageTask;
import app.results.ShowResultsErrorTask;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

public class DecoratedResultsView implements ResultsView {
    public final ResultsView delegate;
    public final ThreadSpec executor;

    public DecoratedResultsView(ResultsView delegate, ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void showTimeRemaining(long timeRemaining) {
        // The long is passed by value, so the task keeps the number from this call even if it runs
        // later.
        this.executor.execute(new ShowResultsTimestampTask(this, timeRemaining));
    }

    @Override
    public void showConnectionError() {
        this.executor.execute(new ClearResultsTask(this));
    }

    @Override
    public void showToast(String msg) {
        this.executor.execute(new ShowResultsErrorTask(this, msg));
    }

    @Override
    public void setSwitchUserVisible(boolean visible) {
        this.executor.execute(new SetResultsLoadingTask(this, visible));

    }

    @Override
    public void close() {
        this.executor.execute(new CloseResultsTask(this));

    }

    @Override
    public void showResults(boolean isUserSignedIn, String username, GetResultsResponse resultsResponse) {
        // All three arguments go into one task, so the sign-in flag, username and response reach
        // the view together in one step rather than as separate calls.
        this.executor.execute(new ShowResultsDataTask(this, isUserSignedIn, username, resultsResponse));

    }

    @Override
    public void showProgress(boolean progress) {
        this.executor.execute(new SetResultsVisibleTask(this, progress));

    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener buttonListener) {
        this.executor.execute(new ShowResultsDialogTask(this, message, buttonListener));

    }

    @Override
    public void showDialog(String s) {
        this.executor.execute(new ShowResultsMessageTask(this, s));
    }

    @Override
    public void showGenericError() {
        this.executor.execute(new RefreshResultsTask(this));
    }

    @Override
    public void hideProgress() {
        // The lambda reads the delegate field when it runs, not now; because the field is final,
        // this is still the view given to the constructor.
        executor.execute(() -> delegate.hideProgress());
    }

    @Override
    public void logEvent(String trackId) {
        // trackId is effectively final, so the lambda captures this call's value; a null is passed
        // on unchanged to the delegate.
        executor.execute(() -> delegate.logEvent(trackId));
    }
}
