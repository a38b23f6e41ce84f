package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

/**
 * Takes no arguments; running it only calls the delegate's showExitDialog.
 */
public class ShowExitDialogTask implements Runnable {
    public final DecoratedRoomsView view;

    public ShowExitDialogTask(DecoratedRoomsView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.delegate.showExitDialog();
    }
}
