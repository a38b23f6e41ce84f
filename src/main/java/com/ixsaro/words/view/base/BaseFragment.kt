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
import f.b.a.a.h_2
import h.a.k_2
import i.a.a.a.a_2

@SuppressLint("Registered")
abstract class BaseFragment<V : ViewContract, P : PresenterBase<V>> : Fragment(), ViewContract {

    var presenter: P? = null

    var analytics: Tracker? = null

    abstract fun injectComponent(appModule: StorageModule)

    override fun c(savedInstanceState: Bundle?) {
        super.c(savedInstanceState)
        // The application must be WordsApplication, or the cast throws. Its appModule is already
        // set by then.
        val wordsApplication = (B()?.application as WordsApplication)
        injectComponent(wordsApplication.appModule)
        // injectComponent must set presenter, otherwise no view is attached. Handler() binds to
        // the looper of the thread running this callback.
        this.presenter?.view = k_2.a(this, MainThreadSpec())
    }

    private inner class MainThreadSpec : a_2 {
        private val handler = Handler()

        override fun execute(action: Runnable) {
            handler.post(action)
        }
    }

    override fun oa() {
        F = true
    }

    // Attaches with the wrapped context
    override fun a(context: Context) {
        super.a(h_2.b.a(context))
    }
}
