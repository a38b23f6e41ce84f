package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

/**
 * Takes no arguments; running it only calls the delegate's navigateToHome.
 */
public class LoadMoreRoomsTask implements Runnable {
    public final DecoratedRoomsView view;

    public LoadMoreRoomsTask(DecoratedRoomsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.navigateToHome();
    }
}
