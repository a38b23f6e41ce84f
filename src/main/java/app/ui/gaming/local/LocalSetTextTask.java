/*
 * Wraps one showHint call on the local gaming view's delegate as a Runnable, keeping the text
 * until run is invoked.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalSetTextTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final String text;

    public LocalSetTextTask(DecoratedLocalGamingView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        view.delegate.showHint(text);
    }
}
