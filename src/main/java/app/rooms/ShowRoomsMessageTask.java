package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

/**
 * Deferred showDialog call; the message is fixed when the task is constructed.
 */
public class ShowRoomsMessageTask implements Runnable {
    public final DecoratedRoomsView view;
    public final String message;

    public ShowRoomsMessageTask(DecoratedRoomsView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void run() {
        view.delegate.showDialog(message);
    }
}
