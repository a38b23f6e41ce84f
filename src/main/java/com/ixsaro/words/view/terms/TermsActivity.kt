/*
 * Shows the terms and conditions page in a `WebView` under a navigation bar with a back icon. On
 * start it shows progress, logs the `read_terms` event, and loads the page through a
 * `TermsWebViewClient` that is given this activity. `injectComponent` sets only the analytics
 * tracker, not a presenter.
 */
package com.ixsaro.words.view.terms

import android.os.Bundle
import android.webkit.WebView
import butterknife.BindView
import butterknife.ButterKnife
import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseActivity
import com.ixsaro.words.view.base.BaseView
import com.ixsaro.words.view.widget.NavigationBar
import app.presenter.base.ResponsePresenter
import app.terms.TermsWebViewClient
import app.di.module.ApplicationFactory
import app.di.module.TrackerFactory
import app.di.module.StorageModule

class TermsActivity: BaseActivity<BaseView, ResponsePresenter<BaseView>>(), NavigationBar.NavigationListener {

    @BindView(R.id.web_view)
    lateinit var webView: WebView

    @BindView(R.id.navigation_bar)
    lateinit var navigationBar: NavigationBar

    override fun initialize(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_terms_and_conditions)
        ButterKnife.bind(this)

        // Nothing in this class hides the progress again; that is left to the web view client,
        // which gets this activity.
        showProgress(true)
        // If injection left `analytics` null, the event is skipped.
        analytics?.trackEvent("read_terms")

        with(navigationBar) {
            setLeftIcon(R.drawable.ic_back)
            setTitle(R.string.title_terms_and_conditions)

            setNavigationListener(this@TermsActivity)
        }

        with(webView) {
            // The client is set before `loadUrl` so that it also handles the first page load.
            webViewClient = TermsWebViewClient(this@TermsActivity)
            loadUrl("http://terms-host.example/words/termsandconditions.html")
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onNavigate() {
        // The navigation icon takes the same exit path as the back key.
        onBackPressed()
    }

    override fun injectComponent(appModule: StorageModule) {
        // The tracker is built from the storage module through `ApplicationFactory`.
        analytics = TrackerFactory(appModule, ApplicationFactory(appModule)).get()
    }
}
