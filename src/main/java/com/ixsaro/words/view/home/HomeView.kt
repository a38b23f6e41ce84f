/*
 * Empty home view contract extending BaseView, marked for thread-decorated generation.
 */
package com.ixsaro.words.view.home

import com.ixsaro.words.view.base.BaseView

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface HomeView : BaseView
