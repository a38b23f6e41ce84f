package com.ixsaro.words.view.gaming.header.timewords

import app.presenter.base.ViewContract
import i.a.a.a.a.a_2

/**
 * It declares no members of its own; TimeWordsFragment implements it and assigns itself to its
 * presenter's view.
 */
@a_2
interface TimeWordsView: ViewContract
