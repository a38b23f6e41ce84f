/*
 * Home screen presenter; all of its behaviour comes from ResponsePresenter.
 */
package app.home

import app.presenter.base.ResponsePresenter
import com.ixsaro.words.view.home.HomeView

class HomePresenter : ResponsePresenter<HomeView>()
