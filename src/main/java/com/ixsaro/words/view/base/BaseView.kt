/*
 * Lists the UI calls a presenter can make on a screen. @ThreadDecoratedView lets ViewInjector wrap
 * an implementation so that each call passes through a ThreadSpec.
 */
package com.ixsaro.words.view.base

import app.presenter.base.ViewContract
import com.ixsaro.words.view.widget.GenericDialog
import me.panavtec.threaddecoratedview.views.qualifiers.ThreadDecoratedView

@ThreadDecoratedView
interface BaseView : ViewContract {
    fun showGenericError()
    fun showDialog(message: String?)
    fun showDialogWithButton(
        message: String?,
        onButtonClick: GenericDialog.SimpleDialogListener
    )
    /**
     * With no argument, the loading dialog is non-cancelable.
     */
    fun showProgress(cancelable: Boolean = false)
    fun hideProgress()
    fun showToast(message: String?)
    fun showConnectionError()
    fun logEvent(trackId: String)
}
