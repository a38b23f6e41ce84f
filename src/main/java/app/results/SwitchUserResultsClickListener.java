/*
 * Click handler that forwards an accepted click to the results activity's switchUserResults, with
 * ButterKnife's DebouncingOnClickListener dropping repeated clicks before doClick is called.
 */
package app.results;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.ixsaro.words.view.results.ResultsActivity;
import com.ixsaro.words.view.results.ResultsActivity_ViewBinding;

public class SwitchUserResultsClickListener extends DebouncingOnClickListener {
    public final ResultsActivity activity;

    public SwitchUserResultsClickListener(ResultsActivity_ViewBinding binding, ResultsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.switchUserResults();
    }
}
