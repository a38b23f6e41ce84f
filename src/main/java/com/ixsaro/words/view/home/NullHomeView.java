package com.ixsaro.words.view.home;

import com.ixsaro.words.view.widget.GenericDialog;

/**
 * Every call is dropped, and a dialog listener passed here is never invoked.
 */
public class NullHomeView implements HomeView {


    @Override
    public void setFlag(final boolean flag) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void navigate(final String message) {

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
