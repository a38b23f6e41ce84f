/*
 * Shows a tutorial bubble with a title and description over a dark layer added to the activity's
 * decor view, optionally pointing at a target view. display() finds or creates the tagged dim
 * layer. It then either centers the bubble at once or posts BubbleShowRunnable to the root's
 * queue. The two layoutBubble methods place a bitmap copy of the target and the bubble inside the
 * dim layer, using screen coordinates. dismiss() clears or removes that layer and tells the
 * sequence listener, which is how a sequence moves to its next bubble.
 */
package pritedex

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import java.lang.ref.WeakReference

/**
 * A bubble with a title and a description that points at a target view over a dimmed screen.
 * The bubbles of a sequence share the dim layer; the last one (nextEnabled) takes it away.
 */
class PriteDex(private val builder: PriteDexBuilder) {

  enum class ArrowPosition { TOP, BOTTOM }

  /**
   * How the target is highlighted; the callers set none, so it is shown as drawn.
   */
  enum class ShowCaseAlignment

  /**
   * Weak references let the activity and target be collected while a bubble still exists;
   * display() and the bubble layout return early once the activity is gone.
   */
  internal val activityRef: WeakReference<Activity> = builder.activityRef
  /**
   * A missing target becomes an empty reference, which display() treats as no target and answers
   * by centering the bubble.
   */
  internal val targetViewRef: WeakReference<View> = builder.targetViewRef ?: WeakReference<View>(null)
  internal val positions = builder.positions
  internal val alignment = builder.alignment
  internal val listener = builder.listener
  internal var bubbleView: View? = null
  internal var isDismissed = false
  private var dimLayout: FrameLayout? = null

  fun display() {
    val activity = activityRef.get() ?: return
    val root = activity.window.decorView as ViewGroup
    // Looking the layer up by tag lets a later bubble reuse the layer an earlier one left attached
    // instead of stacking a second dark overlay.
    val dim = root.findViewWithTag<FrameLayout>(DIM_TAG) ?: FrameLayout(activity).also {
      it.tag = DIM_TAG
      it.setBackgroundColor(DIM_COLOR)
      root.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }
    // The listener is replaced on every display, so a tap on the dark area reports a skip for the
    // bubble now showing, not an earlier one.
    dim.setOnClickListener(BubbleSkipClickListener(this))
    dimLayout = dim
    bubbleView = createBubbleView()
    if (targetViewRef.get() != null) {
      // Placement is posted rather than done now; on this path onDisplayed is reported by the
      // layoutBubble overload that adds the bubble, not here.
      root.post(BubbleShowRunnable(this))
    } else {
      val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
      dim.addView(bubbleView, params)
      listener?.onDisplayed(this)
    }
  }

  fun dismiss() {
    isDismissed = true
    dimLayout?.let {
      // Unless nextEnabled is true, the layer stays attached with only its children cleared, so
      // the next display() finds it by tag and the screen stays dark between bubbles.
      if (builder.nextEnabled == true) (it.parent as ViewGroup?)?.removeView(it) else it.removeAllViews()
    }
    builder.sequenceListener?.onDismiss()
  }

  /**
   * Builds the bubble: a close icon, the title and the description on the bubble color.
   */
  internal fun createBubbleView(): View {
    val activity = activityRef.get()!!
    val padding = dp(activity, 16)
    val bubble = LinearLayout(activity)
    bubble.orientation = LinearLayout.VERTICAL
    bubble.setPadding(padding, padding, padding, padding)
    bubble.setBackgroundColor(builder.backgroundColor ?: Color.DKGRAY)
    // The bubble dismisses itself at most once, but reports onClosed on every tap.
    bubble.setOnClickListener {
      if (!isDismissed) {
        dismiss()
      }
      listener?.onClosed(this)
    }
    val close = ImageView(activity)
    close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
    close.setOnClickListener(BubbleCloseClickListener(this))
    val closeParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT)
    closeParams.gravity = Gravity.END
    bubble.addView(close, closeParams)
    builder.title?.let { bubble.addView(createText(activity, it, builder.titleTextColor, true)) }
    builder.contentText?.let { bubble.addView(createText(activity, it, builder.contentTextColor, false)) }
    return bubble
  }

  internal fun canShowOn(targetView: View): Boolean {
    return targetView.isShown && targetView.getGlobalVisibleRect(Rect())
  }

  /**
   * Draws the target again over the dim layer, where it was, so it stands out.
   */
  internal fun layoutBubble(targetView: View, alignment: ShowCaseAlignment?) {
    val dim = dimLayout ?: return
    // The target needs a non-zero width and height, since createBitmap rejects empty sizes;
    // drawing into the bitmap captures the target's current look.
    val bitmap = Bitmap.createBitmap(targetView.width, targetView.height, Bitmap.Config.ARGB_8888)
    targetView.draw(Canvas(bitmap))
    val targetCopy = ImageView(targetView.context)
    targetCopy.setImageBitmap(bitmap)
    val params = FrameLayout.LayoutParams(targetView.width, targetView.height)
    // Both positions are on-screen coordinates, so their difference is the offset inside the dim
    // layer: a target at y=400 over a layer at y=0 gets topMargin 400.
    params.leftMargin = getViewX(targetView) - getViewX(dim)
    params.topMargin = getViewY(targetView) - getViewY(dim)
    dim.addView(targetCopy, params)
  }

  /**
   * Puts the bubble under the target (TOP: the arrow side faces up) or above it (BOTTOM).
   */
  internal fun layoutBubble(targetView: View, bubble: View, alignment: ShowCaseAlignment?) {
    val dim = dimLayout ?: return
    val activity = activityRef.get() ?: return
    val margin = dp(activity, 16)
    val width = getScreenWidth(activity) - 2 * margin
    // Measuring with the width fixed and the height free yields measuredHeight before layout,
    // which the BOTTOM case needs.
    bubble.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    val targetTop = getViewY(targetView) - getViewY(dim)
    val params = FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    params.leftMargin = margin
    // For a target with top 300 and height 100, TOP places the bubble at 400; BOTTOM, with a 250
    // px bubble, places it at 50. A negative result, such as for a target at 100, is clamped to 0.
    params.topMargin = Math.max(0,
        if (positions.first() == ArrowPosition.TOP) targetTop + targetView.height
        else targetTop - bubble.measuredHeight)
    dim.addView(bubble, params)
    listener?.onDisplayed(this)
  }

  private fun createText(activity: Activity, text: String, color: Int?, bold: Boolean): TextView {
    val view = TextView(activity)
    view.text = text
    view.setTextColor(color ?: Color.WHITE)
    view.textSize = if (bold) 18f else 15f
    if (bold) {
      view.setTypeface(view.typeface, Typeface.BOLD)
    }
    return view
  }

  private fun dp(activity: Activity, value: Int): Int {
    // Truncates toward zero: 16 at density 2.625 gives 42 px.
    return (value * activity.resources.displayMetrics.density).toInt()
  }

  companion object {
    private const val DIM_TAG = "pritedex_dim"
    private val DIM_COLOR = Color.argb(160, 0, 0, 0)
  }
}
