/*
 * Runnable that, when run, asks the view's delegate to show its connection error; it holds no
 * other state.
 */
package app.presenter.base;

import com.ixsaro.words.view.base.DecoratedBaseView;

public class BaseShowConnectionErrorTask implements Runnable {
    public final DecoratedBaseView view;

    public BaseShowConnectionErrorTask(DecoratedBaseView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showConnectionError();
    }
}
