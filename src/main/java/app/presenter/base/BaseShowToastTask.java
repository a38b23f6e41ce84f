/*
 * Wraps one showToast call on the view's delegate as a Runnable, keeping the text until run is
 * invoked.
 */
package app.presenter.base;

import com.ixsaro.words.view.base.DecoratedBaseView;

public class BaseShowToastTask implements Runnable {
    public final DecoratedBaseView view;
    public final String text;

    public BaseShowToastTask(DecoratedBaseView view, String text) {
        this.view = view;
        this.text = text;
    }

    @Override
    public void run() {
        view.delegate.showToast(text);
    }
}
