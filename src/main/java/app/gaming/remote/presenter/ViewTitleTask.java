/*
 * A Runnable that stores a string and, when run, shows it through the view delegate's showDialog.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewTitleTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final String text;

    public ViewTitleTask(DecoratedRemoteGamingView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        // Despite the class name, the text goes to showDialog rather than to any title setter.
        view.delegate.showDialog(text);
    }
}
