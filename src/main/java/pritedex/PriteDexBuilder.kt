/*
 * Collects showcase settings through chained setters, then creates and displays a PriteDex from
 * them. The activity and target view are held weakly, so the color setters and show() throw if
 * they have already been collected. show() turns unset close and next flags into true and builds
 * the PriteDex. It displays the showcase at once unless the target view has zero width or height;
 * in that case a BubbleLayoutListener waits for layout before displaying it.
 */
package pritedex

import android.app.Activity
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class PriteDexBuilder(activity: Activity) {

  /**
   * Every use below dereferences get() with !!, so it throws NullPointerException once the
   * activity is gone.
   */
  internal val activityRef = WeakReference<Activity>(activity)

  internal var image: Drawable? = null
  internal var title: String? = null
  internal var contentText: String? = null
  internal var overlayDrawable: Drawable? = null
  internal var titleTextColor: Int? = null
  internal var contentTextColor: Int? = null
  internal var dismissTextColor: Int? = null
  internal var backgroundColor: Int? = null
  internal var alignment: PriteDex.ShowCaseAlignment? = null
  internal var hide = false
  internal var circleVisible = false
  internal var dismissText: String? = null
  /**
   * Null means unset; show() turns null into true, while PriteDexSequence sets both flags
   * explicitly for each step.
   */
  internal var closeEnabled: Boolean? = null
  internal var nextEnabled: Boolean? = null
  /**
   * arrowPosition() replaces the contents with a single entry, so the list holds at most one
   * position it set.
   */
  internal val positions = ArrayList<PriteDex.ArrowPosition>()

  internal var targetViewRef: WeakReference<View>? = null
  internal var listener: PriteDexListener? = null

  /**
   * Set by PriteDexSequence so that dismissing this step can lead to the next one.
   */
  internal var sequenceListener: SequenceStepListener? = null
  /**
   * Kept so BubbleLayoutListener can remove exactly this listener after the first layout pass.
   */
  internal var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

  fun title(value: String): PriteDexBuilder {
    this.title = value

    return this
  }

  fun description(value: String): PriteDexBuilder {
    this.contentText = value

    return this
  }

  /**
   * Set the bubble color via color resource.
   */
  fun backgroundColorResourceId(value: Int): PriteDexBuilder {
    // Resolves the resource to a color int immediately, using the activity as the context.
    this.backgroundColor = ContextCompat.getColor(this.activityRef.get()!!, value)

    return this
  }

  /**
   * Set the title and content text color via color resource.
   */
  fun textColorResourceId(value: Int): PriteDexBuilder {
    // Both setters resolve the same resource id, so the title and content text get the same color.
    return withTitleTextColor(value).withContentTextColor(value)
  }

  /**
   * Set the title text color via color resource.
   */
  fun withTitleTextColor(value: Int): PriteDexBuilder {
    this.titleTextColor = ContextCompat.getColor(this.activityRef.get()!!, value)

    return this
  }

  /**
   * Set the content text color via color resource.
   */
  fun withContentTextColor(value: Int): PriteDexBuilder {
    this.contentTextColor = ContextCompat.getColor(this.activityRef.get()!!, value)

    return this
  }

  /**
   * Sets the target view of the showcase.
   */
  fun targetView(targetView: View): PriteDexBuilder {
    this.targetViewRef = WeakReference(targetView)
    return this
  }

  fun arrowPosition(position: PriteDex.ArrowPosition): PriteDexBuilder {
    // Cleared first, so repeated calls keep only the last position.
    this.positions.clear()
    this.positions.add(position)

    return this
  }

  fun listener(listener: PriteDexListener): PriteDexBuilder {
    this.listener = listener

    return this
  }

  fun setNextEnabled(enabled: Boolean): PriteDexBuilder {
    this.nextEnabled = enabled

    return this
  }

  fun setCloseEnabled(enabled: Boolean): PriteDexBuilder {
    this.closeEnabled = enabled

    return this
  }

  fun show(): PriteDex {
    // Defaults are written back into the builder, so a reused builder keeps them.
    if (closeEnabled == null) {
      closeEnabled = true
    }
    if (nextEnabled == null) {
      nextEnabled = true
    }
    val showCase = PriteDex(this)
    when {
      this.targetViewRef != null -> {
        // Throws if the target view has been collected since targetView() was called.
        val targetView = this.targetViewRef!!.get()!!
        // For example, a view that is still 0x0 right after being added has not been laid out yet,
        // so display waits for its first global layout.
        if (targetView.height == 0 || targetView.width == 0) {
          // Wait for the target view to be laid out before displaying
          layoutListener = BubbleLayoutListener(this, showCase, targetView)
          targetView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
        } else {
          showCase.display()
        }
      }
      else -> showCase.display()
    }
    return showCase
  }
}
