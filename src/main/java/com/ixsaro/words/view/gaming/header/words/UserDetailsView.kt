package com.ixsaro.words.view.gaming.header.words

import app.presenter.base.ViewContract

import i.a.a.a.a.a_2

/**
 * Marker view contract; it adds no members to ViewContract.
 */
@a_2
interface UserDetailsView : ViewContract
