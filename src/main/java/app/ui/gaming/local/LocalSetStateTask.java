/*
 * Carries a CountdownTimer.TimerListener with the local gaming view. When run, it hands that
 * listener to the delegate through setTimerListener, so the listener is installed only at run
 * time.
 */
package app.ui.gaming.local;

import app.billing.flow.CountdownTimer;
import com.ixsaro.words.view.gaming.common.local.DecoratedLocalGamingView;

public class LocalSetStateTask implements Runnable {
    public final DecoratedLocalGamingView view;
    public final CountdownTimer.TimerListener state;

    public LocalSetStateTask(DecoratedLocalGamingView view, CountdownTimer.TimerListener state) {
        this.view = view;
        this.state = state;
    }

    @Override
    public void run() {
        view.delegate.setTimerListener(state);
    }
}
