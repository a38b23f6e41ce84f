/*
 * Empty view contract for this fragment, marked for thread-decorated view generation.
 */
package com.ixsaro.words.view.gaming.header.words

import app.presenter.base.ViewContract

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface UserDetailsView : ViewContract
