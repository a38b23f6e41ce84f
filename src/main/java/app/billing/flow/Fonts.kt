/*
 * Applies the bold or normal asset font to text views through Calligraphy, taking each font path
 * from the fontPath attribute of an app style.
 */
package app.billing.flow

import android.graphics.Typeface
import android.widget.TextView
import com.ixsaro.words.R
import io.github.inflationx.calligraphy3.CalligraphyUtils

fun setBoldFont(vararg textViews: TextView) {
    for (textView in textViews)
        applyFont(textView, R.style.BoldText)
}

fun setNormalFont(vararg textViews: TextView) {
    for (textView in textViews)
        applyFont(textView, R.style.NormalText)
}

// Reads the fontPath attribute of the style and applies that asset font.
private fun applyFont(textViews: TextView, style: Int) {
    val attrs = intArrayOf(R.attr.fontPath)
    val typedArray = textViews.context.obtainStyledAttributes(style, attrs)
    CalligraphyUtils.applyFontToTextView(
        textViews, Typeface.createFromAsset(
            textViews.context.assets,
            typedArray.getString(0)
        )
    )
    // Recycled only after the path is read, since the TypedArray can't be used once recycled.
    typedArray.recycle()
}
