/*
 * Wraps a RoomsView so that each call is handed to a ThreadSpec instead of being run on the
 * caller's thread. Every method except logEvent builds a task object from this decorator and its
 * arguments; logEvent sends a lambda that calls the delegate. Calls return after execute without
 * waiting and produce no result, so a caller cannot tell from the return when the view has
 * changed. Tasks receive the decorator, not the view, and can reach the wrapped view through the
 * public delegate field.
 */
package com.ixsaro.words.view.rooms;

import com.ixsaro.words.view.widget.GenericDialog;

import app.rooms.AvailableRoom;
import app.rooms.ResetRoomsTask;
import app.rooms.ShowRoomsDialogTask;
import app.rooms.ShowRoomsMessageTask;
import app.rooms.ShowRoomsErrorTask;
import app.rooms.ClearRoomsListTask;
import app.rooms.RefreshRoomsTask;
import app.rooms.SetRoomsLoadingTask;
import app.rooms.UpdateRoomsTask;
import app.rooms.LoadMoreRoomsTask;
import app.rooms.ShowExitDialogTask;
import app.rooms.ShowRoomsEmptyTask;
import app.rooms.HideRoomsTask;
import app.rooms.ShowUserAvatarTask;
import app.rooms.SetRoomsActiveTask;
import app.rooms.SetRoomsVisibleTask;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

import java.util.List;

public class DecoratedRoomsView implements RoomsView {
    /**
     * Set once by the constructor and never replaced, so every task and lambda reaches the same
     * view.
     */
    public final RoomsView delegate;
    public final ThreadSpec executor;

    public DecoratedRoomsView(RoomsView delegate, ThreadSpec executor) {
        this.delegate = delegate;
        this.executor = executor;
    }

    @Override
    public void showRooms(List<AvailableRoom> availableRooms, boolean showStatus) {
        // The list is handed to the task as given; a null or empty list is not checked here, so
        // handling them rests with the task and the view.
        this.executor.execute(new UpdateRoomsTask(this, availableRooms, showStatus));
    }

    @Override
    public void showUserAvatar(String profilePicture, String initials) {
        // Both strings go into one task, so the picture and the initials reach the view in the
        // same step.
        this.executor.execute(new ShowUserAvatarTask(this, profilePicture, initials));

    }

    @Override
    public void navigateToLogin() {
        this.executor.execute(new ResetRoomsTask(this));
    }

    @Override
    public void setupRoomList(boolean showStatus) {
        this.executor.execute(new SetRoomsActiveTask(this, showStatus));

    }

    @Override
    public void setAdVisible(boolean additionalAdsHidden) {
        // The boolean is stored in the task exactly as received, with no check or inversion here.
        this.executor.execute(new SetRoomsLoadingTask(this, additionalAdsHidden));
    }

    @Override
    public void showNoRooms() {
        this.executor.execute(new ShowRoomsEmptyTask(this));
    }

    @Override
    public void navigateToHome() {
        this.executor.execute(new LoadMoreRoomsTask(this));

    }

    @Override
    public void showExitDialog() {
        this.executor.execute(new ShowExitDialogTask(this));
    }

    @Override
    public void hideProgress() {
        this.executor.execute(new HideRoomsTask(this));

    }

    @Override
    public void showProgress(boolean loading) {
        this.executor.execute(new SetRoomsVisibleTask(this, loading));
    }

    @Override
    public void showConnectionError() {
        this.executor.execute(new ClearRoomsListTask(this));
    }

    @Override
    public void showToast(String errorMessage) {
        this.executor.execute(new ShowRoomsErrorTask(this, errorMessage));
    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener buttonListener) {
        this.executor.execute(new ShowRoomsDialogTask(this, message, buttonListener));

    }

    @Override
    public void showDialog(String s) {
        this.executor.execute(new ShowRoomsMessageTask(this, s));

    }

    @Override
    public void showGenericError() {
        this.executor.execute(new RefreshRoomsTask(this));
    }

    @Override
    public void logEvent(String trackId) {
        // This is the only method here that uses a lambda; it reads delegate when the executor
        // runs it, and because the field is final that is the same view.
        this.executor.execute(() -> delegate.logEvent(trackId));
    }
}
