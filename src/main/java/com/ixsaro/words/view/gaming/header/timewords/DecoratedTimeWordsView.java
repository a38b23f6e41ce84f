/*
 * Implements TimeWordsView with a constructor that takes a view and a ThreadSpec and has an empty
 * body.
 */
package com.ixsaro.words.view.gaming.header.timewords;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

public class DecoratedTimeWordsView implements TimeWordsView {
    public DecoratedTimeWordsView(TimeWordsView view, ThreadSpec executor) {
    }
}
