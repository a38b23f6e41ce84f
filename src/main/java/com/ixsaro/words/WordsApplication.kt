/*
 * Sets up process-wide state when the app starts. It builds the StorageModule that MvpActivity and
 * BaseFragment read from appModule in their onCreate, and installs a ViewPump interceptor that
 * gives inflated text a default font. It also starts the Google Mobile Ads SDK with AdStatusLogger
 * as its completion listener.
 */
package com.ixsaro.words

import android.app.Application
import app.core.AdStatusLogger
import app.di.module.StorageModule
import app.session.UserSession
import app.billing.flow.RandomCodeGenerator
import com.google.android.gms.ads.MobileAds
import io.github.inflationx.calligraphy3.CalligraphyConfig
import io.github.inflationx.calligraphy3.CalligraphyInterceptor
import io.github.inflationx.viewpump.ViewPump

class WordsApplication : Application() {
    /**
     * Assigned in onCreate, which Android runs before any activity is created, so screens can read
     * it in their own onCreate; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appModule: StorageModule
    override fun onCreate() {
        super.onCreate()
        // The UserSession receives whatever RandomCodeGenerator.decode returns for the literal and
        // 159.
        appModule = StorageModule(
            this,
            UserSession(
                RandomCodeGenerator.decode(
                    "\u00af\u00fb\u00ad\u00aa\u00f9\u00a8\u00fc\u00ad\u00a8\u00ab\u00fd\u00fd\u00ae\u00aa\u00aa\u00a8\u00a9\u00fa\u00a7\u00a9\u00a8\u00fa\u00aa\u00a7\u00ae\u00ae\u00fe\u00ae\u00ac\u00ae\u00ab\u00fc\u00fb\u00fd\u00a6\u00aa\u00fb\u00ab\u00a6\u00a7\u00fd\u00fe\u00fb\u00f9\u00a8\u00ab\u00fc\u00fa\u00aa\u00a9\u00f9\u00fb\u00fa\u00f9\u00fd\u00ac\u00ad\u00fe\u00ae\u00af\u00af\u00ad\u00ad\u00fc",
                    159
                )
            )
        )
        val builder = ViewPump.builder()
        builder.addInterceptor(
            CalligraphyInterceptor(
                CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/courier-prime-sans.regular.ttf")
                    .setFontAttrId(R.attr.fontPath)
                    .build()
            )
        )
        // Must be initialised before activities inflate views, because
        // MvpActivity.attachBaseContext and BaseFragment.onAttach wrap their contexts through
        // ViewPump.
        ViewPump.init(builder.build())
        MobileAds.initialize(this, AdStatusLogger)
    }
}
