/*
 * Runnable that, when run, asks the view's delegate to show its generic error; it holds no other
 * state.
 */
package app.presenter.base;

import com.ixsaro.words.view.base.DecoratedBaseView;

public class BaseShowGenericErrorTask implements Runnable {
    public final DecoratedBaseView view;

    public BaseShowGenericErrorTask(DecoratedBaseView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericError();
    }
}
