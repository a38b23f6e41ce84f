package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

/**
 * Takes no arguments; running it only calls the delegate's hideProgress.
 */
public class HideRoomsTask implements Runnable {
    public final DecoratedRoomsView view;

    public HideRoomsTask(DecoratedRoomsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.hideProgress();
    }
}
