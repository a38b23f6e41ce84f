/*
 * Defers activity setup until SDK initialization reports completion, then hands the saved bundle,
 * possibly null, to the activity's initialize.
 */
package app.presenter.base

import android.os.Bundle
import com.mopub.common.SdkInitializationListener
import com.ixsaro.words.view.base.BaseActivity

class InitFinishListener(private val activity: BaseActivity<*, *>,
                         private val bundle: Bundle?) : SdkInitializationListener{

    override fun onInitializationFinished() {
        activity.initialize(bundle)
    }
}
