/*
 * Wraps one showDialog call on the gaming view's delegate as a Runnable, holding the view and text
 * until run is invoked.
 */
package app.ui.gaming.common;

import com.ixsaro.words.view.gaming.common.DecoratedGamingView;

public class GamingApplyTextTask implements Runnable {
    public final DecoratedGamingView view;
    public final String text;

    public GamingApplyTextTask(DecoratedGamingView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        view.delegate.showDialog(text);
    }
}
