package app.statistics.singleplayer;

import android.view.View;

import com.ixsaro.words.view.statistics.singleplayer.StatisticsActivity;
import com.ixsaro.words.view.statistics.singleplayer.StatisticsActivity_ViewBinding;

import c.a.b_2;

/**
 * <p>
 * Click listener of the statistics view's 'reset' button.
 * Resets the statistics.
 */

public class SingleplayerStatsResetClickListener extends b_2 {

    /**
     * The activity whose resetStatistics each click calls; it is final, so it stays the same for
     * this listener's lifetime.
     */
    public final StatisticsActivity activity;

    public SingleplayerStatsResetClickListener(final StatisticsActivity_ViewBinding params, final StatisticsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final View view) {
        activity.resetStatistics();
    }
}
