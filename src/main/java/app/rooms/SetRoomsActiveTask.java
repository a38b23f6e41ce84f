package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

/**
 * Passes the captured flag unchanged to the delegate's setupRoomList when run.
 */
public class SetRoomsActiveTask implements Runnable {
    public final DecoratedRoomsView view;
    public final boolean active;

    public SetRoomsActiveTask(DecoratedRoomsView view, boolean active) {
        this.view = view;
        this.active = active;
    }

    @Override
    public void run() {
        view.delegate.setupRoomList(active);
    }
}
