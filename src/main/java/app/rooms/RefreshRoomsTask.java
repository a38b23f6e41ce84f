/*
 * Defers a showGenericError call on the rooms view's delegate; running the task makes only that
 * call.
 */
package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

public class RefreshRoomsTask implements Runnable {
    public final DecoratedRoomsView view;

    public RefreshRoomsTask(DecoratedRoomsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showGenericError();
    }
}
