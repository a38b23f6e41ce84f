/*
 * A Runnable that stores a string and, when run, shows it as a hint through the view's delegate.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewMessageTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final String text;

    public ViewMessageTask(DecoratedRemoteGamingView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        // Despite the class name, the text goes to showHint rather than to a toast or dialog call.
        view.delegate.showHint(text);
    }
}
