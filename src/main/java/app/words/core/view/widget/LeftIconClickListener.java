package app.words.core.view.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsaro.words.view.widget.NavigationBar;
import com.ixsaro.words.view.widget.NavigationBar_ViewBinding;

/**
 * The superclass filters rapid repeat clicks, so only accepted clicks reach doClick and the bar's
 * left icon handler.
 */
public class LeftIconClickListener extends DebouncingOnClickListener {
    public final NavigationBar bar;

    public LeftIconClickListener(NavigationBar_ViewBinding target, NavigationBar bar) {
        this.bar = bar;
    }

    @Override
    public void doClick(View p) {
        bar.onLeftIconClick();
    }
}
