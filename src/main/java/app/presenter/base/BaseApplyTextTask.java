/*
 * Wraps one showDialog call on the view's delegate as a Runnable, holding the view and text until
 * run is invoked.
 */
package app.presenter.base;

import com.ixsaro.words.view.base.DecoratedBaseView;

public class BaseApplyTextTask implements Runnable {
    public final DecoratedBaseView view;
    public final String text;

    public BaseApplyTextTask(DecoratedBaseView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        view.delegate.showDialog(text);
    }
}
