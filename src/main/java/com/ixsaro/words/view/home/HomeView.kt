package com.ixsaro.words.view.home

import com.ixsaro.words.view.base.BaseView

import i.a.a.a.a.a_2

/**
 * Marker view contract; it adds no members to BaseView.
 */
@a_2
interface HomeView : BaseView
