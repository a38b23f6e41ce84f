/*
 * Holds a string and a boolean with the local gaming view and, when run, passes both unchanged to
 * the delegate's showChars in that order.
 */
package app.ui.gaming.local;

import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalDialogFlagTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final String text;
    public final boolean flag;

    public LocalDialogFlagTask(DecoratedLocalGamingView view, String text, boolean flag) {
        this.view = view;
        this.text = text;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.delegate.showChars(text, flag);
    }
}
