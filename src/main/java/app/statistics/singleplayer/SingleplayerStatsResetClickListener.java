/*
 * Handles taps on the singleplayer statistics reset button by calling resetStatistics on the
 * activity stored at construction.
 */
package app.statistics.singleplayer;

import android.view.View;

import com.ixsaro.words.view.statistics.singleplayer.StatisticsActivity;
import com.ixsaro.words.view.statistics.singleplayer.StatisticsActivity_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;

/**
 * <p>
 * Click listener of the statistics view's 'reset' button.
 * Resets the statistics.
 */

public class SingleplayerStatsResetClickListener extends DebouncingOnClickListener {

    public final StatisticsActivity activity;

    public SingleplayerStatsResetClickListener(final StatisticsActivity_ViewBinding params, final StatisticsActivity activity) {
        this.activity = activity;
    }

    /**
     * The ButterKnife base class calls this only after its debounce check, so a burst of rapid
     * taps triggers one statistics reset until clicks are re-enabled.
     */
    @Override
    public void doClick(final View view) {
        activity.resetStatistics();
    }
}
