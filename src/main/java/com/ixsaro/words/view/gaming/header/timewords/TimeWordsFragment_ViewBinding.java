/*
 * Binds TimeWordsFragment's time-left and score TextViews and its words RecyclerView with
 * ButterKnife when it is constructed; unbind has an empty body.
 */
package com.ixsaro.words.view.gaming.header.timewords;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.ixsaro.words.R;

public final class TimeWordsFragment_ViewBinding implements Unbinder {

  public TimeWordsFragment_ViewBinding(TimeWordsFragment target, View source) {
    // All three lookups are required: a missing id or a view of the wrong type throws
    // IllegalStateException and leaves the later fields unassigned.
    target.timeLeftView = Utils.findRequiredViewAsType(source, R.id.time_left, "field 'timeLeftView'", TextView.class);
    target.currentScore = Utils.findRequiredViewAsType(source, R.id.current_score, "field 'currentScore'", TextView.class);
    target.wordsListView = Utils.findRequiredViewAsType(source, R.id.words_list, "field 'wordsListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
  }

}
