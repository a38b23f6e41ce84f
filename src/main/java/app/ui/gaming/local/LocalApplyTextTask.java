/*
 * Wraps one showDialog call on the local gaming view's delegate as a Runnable, holding the view
 * and text until run is invoked.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalApplyTextTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final String text;

    public LocalApplyTextTask(DecoratedLocalGamingView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        view.delegate.showDialog(text);
    }
}
