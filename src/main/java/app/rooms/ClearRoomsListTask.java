/*
 * Defers a showConnectionError call on the rooms view's delegate into a Runnable that can run
 * later.
 */
package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

public class ClearRoomsListTask implements Runnable {
    public final DecoratedRoomsView view;

    public ClearRoomsListTask(DecoratedRoomsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showConnectionError();
    }
}
