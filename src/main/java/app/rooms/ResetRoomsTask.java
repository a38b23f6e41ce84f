package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

/**
 * Takes no arguments; running it only calls the delegate's navigateToLogin.
 */
public class ResetRoomsTask implements Runnable {
    public final DecoratedRoomsView view;

    public ResetRoomsTask(DecoratedRoomsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.navigateToLogin();
    }
}
