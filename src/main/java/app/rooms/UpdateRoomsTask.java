/*
 * Holds a raw List of rooms and an append flag, and passes both to the rooms delegate's showRooms
 * when run.
 */
package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

import java.util.List;

public class UpdateRoomsTask implements Runnable {
    public final DecoratedRoomsView view;
    public final List rooms;
    public final boolean append;

    public UpdateRoomsTask(DecoratedRoomsView view, List rooms, boolean append) {
        this.view = view;
        // Stored by reference, so edits made to the list before run are what the delegate
        // receives.
        this.rooms = rooms;
        this.append = append;
    }

    @Override
    public void run() {
        view.delegate.showRooms(rooms, append);
    }
}
