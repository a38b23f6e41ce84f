package com.ixsaro.words.view.gaming.header.words;

import i.a.a.a.a_2;

/**
 * Takes a delegate view and an executor, like the other Decorated views.
 */
public class DecoratedUserDetailsView implements UserDetailsView {

    public DecoratedUserDetailsView(final UserDetailsView delegatee, final a_2 executorr) {
    }
}
