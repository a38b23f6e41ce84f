package pritedex

import android.view.View

/**
 * Notifies the listener that the showcase was skipped.
 */

class BubbleSkipClickListener(private val showCase: PriteDex) :
  View.OnClickListener {
  override fun onClick(p: View?) {

    showCase.listener?.let {
      it.onSkipped(showCase)
    }

  }
}
