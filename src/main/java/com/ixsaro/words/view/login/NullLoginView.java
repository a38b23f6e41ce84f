package com.ixsaro.words.view.login;

import com.ixsaro.words.view.widget.GenericDialog;

/**
 * Every call is dropped, including clear, reload and reset, so nothing here touches any state.
 */
public class NullLoginView implements LoginView {
    @Override
    public void setFlag(final boolean flag) {

    }

    @Override
    public void refresh() {

    }

    @Override
    public void clear() {

    }

    @Override
    public void reload() {

    }

    /**
     * The listener is never invoked, so a caller waiting on a dialog answer gets none.
     */
    @Override
    public void showDialog(final String message, final GenericDialog.SimpleDialogListener listener) {

    }


    @Override
    public void navigate(final String message) {

    }

    @Override
    public void showMessage(final String message) {

    }

    @Override
    public void reset() {

    }
}
