/*
 * A Runnable that stores a string and, when run, passes it to the view delegate's appendChars.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewStringTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final String text;

    public ViewStringTask(DecoratedRemoteGamingView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        // Each run calls appendChars again with the same stored text.
        view.delegate.appendChars(text);
    }
}
