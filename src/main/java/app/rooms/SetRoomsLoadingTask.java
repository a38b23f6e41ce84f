package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

/**
 * Passes the captured flag to setAdVisible; true and false both go through unchanged.
 */
public class SetRoomsLoadingTask implements Runnable {
    public final DecoratedRoomsView view;
    public final boolean loading;

    public SetRoomsLoadingTask(DecoratedRoomsView view, boolean loading) {
        this.view = view;
        this.loading = loading;
    }

    @Override
    public void run() {
        view.delegate.setAdVisible(loading);
    }
}
