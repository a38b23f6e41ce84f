/*
 * Small helpers that read the display size and a view's on-screen position in pixels, and compare
 * the two to tell which half of the screen a view's top-left corner lies in.
 */
package pritedex

import android.app.Activity
import android.content.Context
import android.graphics.Point
import android.view.View
import android.view.WindowManager

internal fun getScreenHeight(context: Context): Int {
  val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val display = wm.defaultDisplay
  val size = Point()
  display.getSize(size)
  return size.y
}

internal fun getScreenWidth(context: Context): Int {
  val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
  val display = wm.defaultDisplay
  val size = Point()
  display.getSize(size)
  return size.x
}

internal fun getViewX(targetView: View): Int {
  val coords = IntArray(2)
  targetView.getLocationOnScreen(coords)
  return coords[0]
}

internal fun getViewY(targetView: View): Int {
  val coords = IntArray(2)
  targetView.getLocationOnScreen(coords)
  return coords[1]
}

internal fun isViewInLeftHalf(activity: Activity, targetView: View): Boolean {
  // Uses the left edge, not the center: on a 1080 px screen a view at x=500 counts as left even if
  // most of it reaches past the middle.
  return getScreenWidth(activity) / 2 > getViewX(targetView)
}

internal fun isViewInTopHalf(activity: Activity, targetView: View): Boolean {
  return getScreenHeight(activity) / 2 > getViewY(targetView)
}
