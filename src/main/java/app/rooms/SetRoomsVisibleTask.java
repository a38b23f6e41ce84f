/*
 * Captures a flag and passes it unchanged to the rooms delegate's showProgress when the task runs.
 */
package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

public class SetRoomsVisibleTask implements Runnable {
    public final DecoratedRoomsView view;
    public final boolean visible;

    public SetRoomsVisibleTask(DecoratedRoomsView view, boolean visible) {
        this.view = view;
        this.visible = visible;
    }

    @Override
    public void run() {
        view.delegate.showProgress(visible);
    }
}
