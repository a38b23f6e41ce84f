package app.ui.widget

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Default transformation of view pager page.
 */
class ScalePageTransformer : ViewPager.PageTransformer {

    /**
     * Minimal allowed scale.
     */
    private val MIN_SCALE = 0.85f

    /**
     * Minimal allowed opacity.
     */
    private val MIN_ALPHA = 0.5f

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        val pageHeight = view.height

        // Position -1 is one full page to the left; anything beyond that is hidden.
        if (position < -1) { // [-Infinity,-1)
            // this page is way off-screen to the left.
            view.alpha = 0f

        } else if (position <= 1) { // [-1,1]

            // Modify the default slide transition to shrink the page as well
            val scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position))
            // The scale never drops below MIN_SCALE, e.g. position 0.5 gives max(0.85, 0.5) =
            // 0.85; the margins are half the space freed by shrinking.
            val vertMargin = pageHeight * (1 - scaleFactor) / 2
            val horzMargin = pageWidth * (1 - scaleFactor) / 2
            // This shift pulls the shrunk page back toward the center, offset by half the vertical
            // margin.
            view.translationX = if (position < 0) {
                horzMargin - vertMargin / 2
            } else {
                -horzMargin + vertMargin / 2
            }

            // Scale the page down (between MIN_SCALE and 1)
            view.scaleX = scaleFactor
            // The alpha below maps scale 0.85 to 0.5 and scale 1 to 1, linearly in between.
            view.scaleY = scaleFactor

            // Fade the page relative to its size.
            view.alpha = (MIN_ALPHA +
                    (scaleFactor - MIN_SCALE) /
                    (1 - MIN_SCALE) * (1 - MIN_ALPHA))

        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            view.alpha = 0f
        }
    }
}
