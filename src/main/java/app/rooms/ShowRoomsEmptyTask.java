package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

/**
 * Takes no arguments; running it only calls the delegate's showNoRooms.
 */
public class ShowRoomsEmptyTask implements Runnable {
    public final DecoratedRoomsView view;

    public ShowRoomsEmptyTask(DecoratedRoomsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showNoRooms();
    }
}
