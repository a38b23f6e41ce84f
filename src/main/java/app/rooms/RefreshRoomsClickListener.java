/*
 * Click handler that forwards an accepted click to the rooms activity's refreshRooms, relying on
 * ButterKnife's DebouncingOnClickListener to drop repeated clicks first.
 */
package app.rooms;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsaro.words.view.rooms.RoomsActivity;
import com.ixsaro.words.view.rooms.RoomsActivity_ViewBinding;

public class RefreshRoomsClickListener extends DebouncingOnClickListener {
    public final RoomsActivity activity;

    public RefreshRoomsClickListener(RoomsActivity_ViewBinding binding, RoomsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.refreshRooms();
    }
}
