/*
 * A UserDetailsView implementation whose constructor accepts a delegate view and a ThreadSpec
 * executor and has an empty body.
 */
package com.ixsaro.words.view.gaming.header.words;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

public class DecoratedUserDetailsView implements UserDetailsView {

    public DecoratedUserDetailsView(final UserDetailsView delegate, final ThreadSpec executor) {
    }
}
