/*
 * Receives the Mobile Ads SDK initialization result and writes one debug log line per adapter,
 * giving its description and the ordinal of its initialization state.
 */
package app.core

import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener
import timber.log.Timber

object AdStatusLogger : OnInitializationCompleteListener {
    override fun onInitializationComplete(initializationStatus: InitializationStatus) {
        val statusMap = initializationStatus.adapterStatusMap
        for (adapterClass in statusMap.keys) {
            // Each key comes from the map's own key set, so a lookup is expected to find an entry,
            // and the !! below relies on that.
            val status = statusMap[adapterClass]
            Timber.d("fck: %s --- %s",
                status!!.description,
                status.initializationState.ordinal
            )
        }
    }

}
