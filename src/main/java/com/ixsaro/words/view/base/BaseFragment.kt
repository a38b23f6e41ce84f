/*
 * Fragment counterpart of MvpActivity. On creation it has the subclass inject dependencies from
 * the application's StorageModule, then gives the presenter a ViewInjector proxy whose calls are
 * posted through MainThreadSpec. onAttach wraps the context with ViewPump so the font set up in
 * WordsApplication applies to the fragment's views.
 */
package com.ixsaro.words.view.base

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import androidx.fragment.app.Fragment
import app.di.module.StorageModule
import app.tracking.Tracker
import app.presenter.base.PresenterBase
import app.presenter.base.ViewContract
import com.ixsaro.words.WordsApplication
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import me.panavtec.threaddecoratedview.views.ThreadSpec
import me.panavtec.threaddecoratedview.views.ViewInjector

@SuppressLint("Registered")
abstract class BaseFragment<V : ViewContract, P : PresenterBase<V>> : Fragment(), ViewContract {

    var presenter: P? = null

    var analytics: Tracker? = null

    abstract fun injectComponent(appModule: StorageModule)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast throws if the activity is null or its application is not a WordsApplication.
        val wordsApplication = (activity?.application as WordsApplication)
        injectComponent(wordsApplication.appModule)
        // injectComponent must assign presenter first; while presenter is null, no view is
        // attached to it.
        this.presenter?.view = ViewInjector.inject(this as V, MainThreadSpec())
    }

    private inner class MainThreadSpec : ThreadSpec {
        /**
         * Handler() binds to the looper of the thread that creates the fragment, so every action
         * is posted there and runs later rather than inline.
         */
        private val handler = Handler()

        override fun execute(action: Runnable) {
            handler.post(action)
        }
    }

    // Attaches with the wrapped context
    override fun onAttach(context: Context) {
        super.onAttach(ViewPumpContextWrapper.wrap(context))
    }
}
