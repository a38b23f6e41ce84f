/*
 * Wraps a RegistrationView so that each call is packaged as a task object and handed to a
 * ThreadSpec, rather than running on the caller's thread. Every method builds one task from this
 * decorator plus the call's arguments and passes it to executor.execute. It then returns without
 * waiting and with no result to collect. Tasks receive the decorator itself, not the wrapped view.
 */
package com.ixsaro.words.view.registration;

import com.ixsaro.words.view.widget.GenericDialog;

import app.registration.HideRegistrationProgressTask;
import app.registration.HideRegistrationTask;
import app.registration.ResetRegistrationTask;
import app.registration.SetRegistrationEnabledTask;
import app.registration.ShowRegistrationDialogTask;
import app.registration.ShowRegistrationMessageTask;
import app.registration.ShowRegistrationNoticeTask;
import app.registration.ShowRegistrationStatusTask;
import app.registration.LogRegistrationEventTask;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

public class DecoratedRegistrationView implements RegistrationView {
    /**
     * Public and final, and set once by the constructor; a task holding only this decorator can
     * reach the wrapped view through this field.
     */
    public final RegistrationView delegate;
    /**
     * Not null-checked, so a null here fails on the first view call rather than in the
     * constructor.
     */
    public final ThreadSpec executor;

    public DecoratedRegistrationView(RegistrationView delegate, ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void showProgress(boolean progress) {
        // The flag is copied into the task at call time, so a later call cannot change what an
        // earlier queued task receives.
        this.executor.execute(new SetRegistrationEnabledTask(this, progress));
    }

    @Override
    public void showConnectionError() {
        this.executor.execute(new ResetRegistrationTask(this));
    }

    @Override
    public void hideProgress() {
        this.executor.execute(new HideRegistrationProgressTask(this));
    }

    @Override
    public void showError(String message) {
        this.executor.execute(new ShowRegistrationMessageTask(this, message));
    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener buttonListener) {

        // The listener is stored in the task as passed, so it stays reachable at least until the
        // executor runs that task.
        this.executor.execute(new ShowRegistrationDialogTask(this, message, buttonListener));
    }

    @Override
    public void logEvent(String msg) {
        this.executor.execute(new LogRegistrationEventTask(this, msg));

    }

    @Override
    public void showToast(String message) {
        this.executor.execute(new ShowRegistrationStatusTask(this, message));

    }

    @Override
    public void showDialog(String s) {
        this.executor.execute(new ShowRegistrationNoticeTask(this, s));
    }

    @Override
    public void showGenericError() {
        this.executor.execute(new HideRegistrationTask(this));
    }
}
