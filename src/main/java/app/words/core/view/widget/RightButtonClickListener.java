package app.words.core.view.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsaro.words.view.widget.GenericDialog;
import com.ixsaro.words.view.widget.GenericDialog_ViewBinding;

/**
 * The superclass filters rapid repeat clicks, so only accepted clicks reach doClick and the
 * dialog's right button handler.
 */
public class RightButtonClickListener extends DebouncingOnClickListener {
    public final GenericDialog dialog;

    public RightButtonClickListener(GenericDialog_ViewBinding target, GenericDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doClick(View p) {
        dialog.onRightWrapper();
    }
}
