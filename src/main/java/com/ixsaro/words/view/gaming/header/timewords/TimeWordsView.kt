/*
 * Declares the time words view contract; adds no members to ViewContract.
 */
package com.ixsaro.words.view.gaming.header.timewords

import app.presenter.base.ViewContract
import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface TimeWordsView: ViewContract
