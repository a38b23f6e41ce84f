/*
 * Positions a showcase bubble against its target view, or dismisses the showcase when canShowOn
 * rejects the target.
 */
package pritedex

import android.view.View

class BubbleShowRunnable(private val showCase: PriteDex) : Runnable {
  override fun run() {
    val targetView = showCase.targetViewRef.get()!!
    // With no arrow position set, it picks TOP when the target sits in the activity's top half,
    // otherwise BOTTOM, then rebuilds the bubble view.
    if (showCase.positions.isEmpty()) {
      val activity = showCase.activityRef.get()!!
      showCase.positions.add(
          if (isViewInTopHalf(activity, targetView)) PriteDex.ArrowPosition.TOP
          else PriteDex.ArrowPosition.BOTTOM
      )
      showCase.bubbleView = showCase.createBubbleView()
    }

    if (showCase.canShowOn(targetView)) {
      showCase.layoutBubble(targetView, showCase.alignment)
      showCase.layoutBubble(targetView, showCase.bubbleView!!, showCase.alignment)
    } else {
      showCase.dismiss()
    }
  }
}
