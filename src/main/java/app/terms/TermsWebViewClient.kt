package app.terms

import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixsaro.words.view.terms.TermsActivity

/**
 * Callback for webview when page has finished.
 */
class TermsWebViewClient(private val activity: TermsActivity) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String) {
        // Hides the loading progress once the page load has finished.
        activity.hideProgress()
    }

}
