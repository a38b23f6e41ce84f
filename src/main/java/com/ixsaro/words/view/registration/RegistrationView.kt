package com.ixsaro.words.view.registration

import com.ixsaro.words.view.base.BaseView

import i.a.a.a.a.a_2

/**
 * Contract the registration presenter uses to report back.
 */
@a_2
interface RegistrationView : BaseView {

    /**
     * Receives text ready to show the user.
     */
    fun showError(message: String)
}
