/*
 * Base activity that connects a presenter to its screen. onCreate has the subclass inject
 * dependencies from the application's StorageModule, then sets the presenter's view to a
 * ViewInjector proxy. The proxy posts every call to a Handler on the thread that created the
 * activity.
 */
package com.ixsaro.words.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import app.di.module.StorageModule
import app.tracking.Tracker
import app.presenter.base.PresenterBase
import app.presenter.base.ViewContract
import androidx.appcompat.app.AppCompatActivity
import com.ixsaro.words.WordsApplication
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import me.panavtec.threaddecoratedview.views.ThreadSpec
import me.panavtec.threaddecoratedview.views.ViewInjector

/**
 * Base Activity class for every Activity in this application.
 */
@SuppressLint("Registered")
abstract class MvpActivity<V : ViewContract, P : PresenterBase<V>> : AppCompatActivity(), ViewContract {

    var presenter: P? = null

    var analytics: Tracker? = null

    abstract fun injectComponent(appModule: StorageModule)

    override fun attachBaseContext(newBase: Context) {
        // Wrapping the base context lets ViewPump's font interceptor act on the views this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val wordsApplication = (application as WordsApplication)
        injectComponent(wordsApplication.appModule)
        // The unchecked cast requires each subclass to implement V, and presenter must already be
        // assigned in injectComponent, or no view is set.
        this.presenter?.view = ViewInjector.inject(this as V, MainThreadSpec())
    }

    private inner class MainThreadSpec : ThreadSpec {
        private val handler = Handler()

        override fun execute(action: Runnable) {
            handler.post(action)
        }
    }
}
