/*
 * Close-button click handler: dismisses the showcase if it is still showing, then calls the
 * listener's onDismissed even when it was already dismissed.
 */
package pritedex

import android.view.View

class BubbleCloseClickListener(private val showCase: PriteDex) : View.OnClickListener {
  override fun onClick(p: View?) {

    if (!showCase.isDismissed) {
      showCase.dismiss()
    }
    showCase.listener?.let {
      it.onDismissed(showCase)
    }

  }
}
