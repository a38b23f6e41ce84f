/*
 * Declares a ViewContract implementation whose constructor takes a delegate view and a ThreadSpec,
 * and which has no other members.
 */
package com.ixsaro.words.view.base;

import app.presenter.base.ViewContract;

import me.panavtec.threaddecoratedview.views.ThreadSpec;

public class DecoratedMvpView implements ViewContract {
    public DecoratedMvpView(ViewContract delegate, ThreadSpec executor) {
    }


}
