package app.rooms;

import com.ixsaro.words.view.rooms.DecoratedRoomsView;

/**
 * Argument order matters: first and second reach showUserAvatar in that order, never swapped.
 */
public class ShowUserAvatarTask implements Runnable {
    public final DecoratedRoomsView view;
    public final String first;
    public final String second;

    public ShowUserAvatarTask(DecoratedRoomsView view, String first, String second) {
        this.view = view;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        view.delegate.showUserAvatar(first, second);
    }
}
