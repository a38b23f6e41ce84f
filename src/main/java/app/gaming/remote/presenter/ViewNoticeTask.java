/*
 * A Runnable that stores a string and, when run, passes it to the view delegate's showToast.
 */
package app.gaming.remote.presenter;

import com.ixsaro.words.view.gaming.common.remote.DecoratedRemoteGamingView;

public class ViewNoticeTask implements Runnable {
    public final DecoratedRemoteGamingView view;
    public final String text;

    public ViewNoticeTask(DecoratedRemoteGamingView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        // Each run calls showToast again with the same stored text.
        view.delegate.showToast(text);
    }
}
