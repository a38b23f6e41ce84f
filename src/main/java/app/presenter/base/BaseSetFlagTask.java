/*
 * Defers a showProgress call on the view's delegate as a Runnable, passing along the boolean
 * stored at construction.
 */
package app.presenter.base;

import com.ixsaro.words.view.base.DecoratedBaseView;

public class BaseSetFlagTask implements Runnable {
    public final DecoratedBaseView view;
    public final boolean flag;

    public BaseSetFlagTask(DecoratedBaseView view, boolean flag) {
        this.view = view;
        this.flag = flag;
    }

    @Override
    public void run() {
        view.delegate.showProgress(flag);
    }
}
