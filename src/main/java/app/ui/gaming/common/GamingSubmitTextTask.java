/*
 * Wraps one showToast call on the gaming view's delegate as a Runnable, keeping the text until run
 * is invoked.
 */
package app.ui.gaming.common;

import com.ixsaro.words.view.gaming.common.DecoratedGamingView;

public class GamingSubmitTextTask implements Runnable {
    public final DecoratedGamingView view;
    public final String text;

    public GamingSubmitTextTask(DecoratedGamingView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        view.delegate.showToast(text);
    }
}
