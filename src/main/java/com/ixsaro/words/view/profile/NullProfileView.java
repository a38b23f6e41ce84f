package com.ixsaro.words.view.profile;

import com.ixsaro.words.view.widget.GenericDialog;

import d.a.a.a.C;

import java.util.List;

/**
 * Every call is dropped, so saves, list updates and state changes passed here have no effect.
 */
public class NullProfileView implements ProfileView {

    @Override
    public void applyFields(final String username, final String locationName) {

    }

    @Override
    public void updateList(final List<String> premiums) {

    }

    @Override
    public void clear() {

    }

    @Override
    public void openItem(final String message) {

    }

    @Override
    public void selectItem(final String message) {

    }

    @Override
    public void reloadProfile() {

    }

    /**
     * The six save arguments are ignored, including both ints.
     */
    @Override
    public void save(final String message, final String message1, final String message2, final String message3, final int u, final int v) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void navigate(final String message) {

    }

    /**
     * The parameter name differs from the decorator's, but the type is the same C, and it is
     * unused.
     */
    @Override
    public void applyState(final C purchase) {

    }

    @Override
    public void setFlag(final boolean flag) {
    }


    @Override
    public void showDialog(final String message, final GenericDialog.SimpleDialogListener listener) {

    }

    @Override
    public void showMessage(final String message) {

    }

    @Override
    public void reset() {

    }
}
