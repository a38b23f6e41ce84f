/*
 * Shows a player's hint count and premium days in two hidden sections and manages one optional
 * banner ad. injectComponent creates the presenter and analytics tracker from the StorageModule.
 * onCreateView inflates the layout and binds the lateinit view fields, so showHints,
 * showPremiumDays and refreshAds must run only after it. refreshAds either replaces the banner
 * with a new one or hides its container, and onDestroy releases whichever banner is still held.
 */
package com.ixsaro.words.view.gaming.header.words

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import butterknife.BindView
import butterknife.ButterKnife

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

import com.ixsaro.words.R
import com.ixsaro.words.view.base.BaseFragment

import app.ads.AdFactory
import app.di.module.ApplicationFactory
import app.di.module.TrackerFactory
import app.di.module.StorageModule
import app.gaming.header.words.UserDetailsAdListener
import app.gaming.header.words.UserDetailsPresenter
import app.billing.flow.RandomCodeGenerator

import dagger.internal.DoubleCheck
import dagger.internal.Preconditions

class UserDetailsFragment : BaseFragment<UserDetailsView, UserDetailsPresenter>(),
        UserDetailsView {

    @BindView(777547632)
    lateinit var adContainer: LinearLayout
    /**
     * Assigned only in refreshAds(false), so both readers check isInitialized first; reading it
     * unset would throw UninitializedPropertyAccessException.
     */
    private lateinit var adView: AdView

    @BindView(777547627)
    lateinit var hintsContainer: View
    @BindView(777547628)
    lateinit var hintsView: TextView

    @BindView(777547763)
    lateinit var premiumContainer: View
    @BindView(777547764)
    lateinit var premiumDaysView: TextView

    /**
     * checkBuilderRequirement throws if appModule is null; the tracker factory gets its
     * application through a DoubleCheck provider, which memoizes one instance, while the presenter
     * is built with no dependencies.
     */
    override fun injectComponent(appModule: StorageModule) {
        Preconditions.checkBuilderRequirement(appModule, StorageModule::class.java)
        val trackerProvider = TrackerFactory(appModule, DoubleCheck.provider(ApplicationFactory(appModule)))
        this.presenter = UserDetailsPresenter()
        this.analytics = trackerProvider.get()
    }

    /**
     * attachToRoot is false because the fragment manager attaches the returned view; ButterKnife
     * fills the bound fields from this inflated tree.
     */
    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View {
        val inflate = inflater.inflate(R.layout.fragment_user_details, viewGroup, false)
        ButterKnife.bind(this, inflate)
        return inflate
    }

    /**
     * Both show methods only ever make their section visible, never hide it, and format the
     * integer through the same stats_decimal_format string resource.
     */
    fun showHints(user: Int) {
        hintsContainer.visibility = View.VISIBLE
        hintsView.text = getString(R.string.stats_decimal_format, user)
    }

    fun showPremiumDays(user: Int) {
        premiumContainer.visibility = View.VISIBLE
        premiumDaysView.text = getString(R.string.stats_decimal_format, user)
    }

    /**
     * Needed when refreshAds(false) never ran, leaving no banner to destroy.
     */
    override fun onDestroy() {
        if (::adView.isInitialized) {
            adView.destroy()
        }
        super.onDestroy()
    }

    /**
     * With hide true the container is only set to GONE; a banner already in it stays alive until
     * the next refresh or onDestroy.
     */
    fun refreshAds(hide: Boolean) {
        if (!hide) {
            // Destroys and clears the previous banner so repeated refreshes leave exactly one
            // banner in the container.
            if (::adView.isInitialized) adView.destroy()
            adContainer.removeAllViews()
            adContainer.visibility = View.VISIBLE
            // requireActivity throws IllegalStateException if the fragment is detached; the
            // listener gets this fragment so ad events can reach it.
            adView = AdFactory.createBannerAd(requireActivity(), RandomCodeGenerator.decode("\u2116\u2114\u2158\u2114\u2105\u2105\u2158\u2105\u2100\u2117\u2158\u2140\u2140\u2147\u2144\u2140\u2146\u2141\u2143\u2140\u2146\u2142\u2142\u2144\u2140\u214d\u214d\u215a\u2141\u2147\u2144\u214d\u2146\u2143\u214d\u214d\u2141\u214d", 74101), AdSize.BANNER, UserDetailsAdListener(this))
            adContainer.addView(adView)
        } else {
            adContainer.visibility = View.GONE
        }
    }
}
