/*
 * View contract for registration, adding one call that shows an error message.
 */
package com.ixsaro.words.view.registration

import com.ixsaro.words.view.base.BaseView

import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface RegistrationView : BaseView {

    fun showError(message: String)
}
