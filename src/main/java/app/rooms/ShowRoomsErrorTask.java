/*
 * Captures a message at construction and hands it to the rooms delegate's showToast when the task
 * runs.
 */
package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

public class ShowRoomsErrorTask implements Runnable {
    public final DecoratedRoomsView view;
    public final String message;

    public ShowRoomsErrorTask(DecoratedRoomsView view, String message) {
        this.view = view;
        this.message = message;
    }

    @Override
    public void run() {
        view.delegate.showToast(message);
    }
}
