/*
 * One-shot global layout callback: displays the showcase once the target has been laid out, then
 * unregisters the listener that the builder stored.
 */
package pritedex

import android.view.View
import android.view.ViewTreeObserver

class BubbleLayoutListener(
  private val builder: PriteDexBuilder,
  private val showCase: PriteDex,
  private val targetView: View
) : ViewTreeObserver.OnGlobalLayoutListener {
  override fun onGlobalLayout() {
    showCase.display()
    targetView.viewTreeObserver.removeOnGlobalLayoutListener(builder.layoutListener)
  }
}
