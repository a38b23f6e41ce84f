/*
 * A RoomsView whose every method has an empty body, so each call returns at once with no effect on
 * any screen, whatever its arguments. Code holding a RoomsView can be given this instead and keep
 * calling showRooms, navigateToLogin or showExitDialog without checking for null.
 */
package com.ixsaro.words.view.rooms;

import com.ixsaro.words.view.widget.GenericDialog;

import app.rooms.AvailableRoom;

import java.util.List;

public class NullRoomsView implements RoomsView {

    /**
     * A null or empty list is accepted and ignored like any other argument.
     */
    @Override
    public void showRooms(List<AvailableRoom> availableRooms, boolean showStatus) {
    }

    @Override
    public void showUserAvatar(String profilePicture, String initials) {
    }

    @Override
    public void navigateToLogin() {
    }

    @Override
    public void setupRoomList(boolean showStatus) {
    }

    @Override
    public void setAdVisible(boolean additionalAdsHidden) {
    }

    @Override
    public void showNoRooms() {
    }

    @Override
    public void navigateToHome() {
    }

    @Override
    public void showExitDialog() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showProgress(boolean loading) {
    }

    @Override
    public void showConnectionError() {
    }

    @Override
    public void showToast(String errorMessage) {
    }

    @Override
    public void showDialogWithButton(String message, GenericDialog.SimpleDialogListener buttonListener) {
    }

    @Override
    public void showDialog(String s) {
    }

    @Override
    public void showGenericError() {
    }

    @Override
    public void logEvent(String trackId) {
    }
}
