/*
 * Captures a view, a string and a flag, and forwards the string and the flag together to the
 * delegate's showChars when run.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewStringFlagTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final String text;
    public final boolean enabled;

    public ViewStringFlagTask(DecoratedRemoteGamingView view, String text, boolean enabled) {
        this.view = view;
        this.text = text;
        this.enabled = enabled;
    }

    @Override
    public void run() {
        // The text and the enabled flag are passed in that order, exactly as they were given to
        // the constructor.
        view.delegate.showChars(text, enabled);
    }
}
