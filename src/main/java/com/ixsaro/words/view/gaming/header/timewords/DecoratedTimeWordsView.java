package com.ixsaro.words.view.gaming.header.timewords;

import decorator.view.thread.executor.Executor2;

public class DecoratedTimeWordsView implements TimeWordsView {
    /**
     * Both arguments are ignored, and nothing is stored or wrapped.
     */
    public DecoratedTimeWordsView(TimeWordsView view, Executor2 executor) {
    }
}
