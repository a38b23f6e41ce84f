package com.ixsaro.words.view.rooms;

import com.ixsaro.words.view.widget.GenericDialog;

import app.rooms.AvailableRoom;

import java.util.List;

/**
 * Does-nothing RoomsView. Every call returns without effect for any arguments, including null
 * lists or ids, so it can stand in wherever a RoomsView is needed while nothing should be shown.
 */
public class NullRoomsView implements RoomsView {

    @Override
    public void showRooms(List<AvailableRoom> availableRooms, boolean filterEnabled) {
    }

    @Override
    public void showRoomInvite(String roomId, String password) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void setFilterEnabled(boolean filterEnabledVisible) {
    }

    @Override
    public void setRefreshing(boolean refreshing) {
    }

    @Override
    public void showEmptyState() {
    }

    @Override
    public void hideEmptyState() {
    }

    @Override
    public void showAds() {
    }

    @Override
    public void clearRooms() {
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
}
