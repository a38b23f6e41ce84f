/*
 * A seek bar that draws extra rows on top of the standard bar: the current label above the thumb,
 * the other labels below the track, filtered by step, and one drawable for each tick. onMeasure
 * adds room for these rows. setTickTexts also sets max, so each label has one progress position.
 * Every row places its items at the same spacing, trackWidth / max. Each label or image is drawn
 * by building a throwaway view, laying it out and drawing it into the translated canvas. Setters
 * call invalidate so the next draw uses the new data.
 */
package com.ixsaro.words.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.appcompat.widget.AppCompatSeekBar
import app.billing.flow.setBoldFont
import com.ixsaro.words.R

/**SeekBar with images on the progress value given in resources
 * and a descriptional text above the Thumb, which represents the selected value corresponding to the progress
 */
class TickImageSeekBar(context: Context, attrs: AttributeSet?) :
    AppCompatSeekBar(context, attrs, androidx.appcompat.R.attr.seekBarStyle) {

    /**
     * The init block runs after the superclass constructor, so these settings replace what the
     * style set; with splitTrack false, the track is not split around the thumb.
     */
    init {
        thumb = context.getDrawable(R.drawable.ic_settings_thumb)
        progressDrawable = context.getDrawable(R.drawable.bg_progress)
        splitTrack = false
    }

    /**
     * Only labels whose index is a multiple of step are drawn below the track: with step 2 and 5
     * labels, indices 0, 2 and 4, minus the selected one.
     */
    private var step : Long = 1

    /**IDs of the drawable resources
     *each drawable resource is used to flag a specific progress value
     */
    private var drawableIds: List<Int> = ArrayList<Int>()

    /**List of strings used as tick labels
     * each string represents a title that corresponds to the specific progress value
     */
    private var tickTexts: List<String> = ArrayList<String>()

    fun setStep(step: Long) {
        this.step = step
        invalidate()
    }

    fun setDrawableIds(drawableIds: List<Int>) {
        this.drawableIds = drawableIds
        invalidate()
    }

    fun setTickTexts(tickValues: List<String>) {
        tickTexts = tickValues
        // Five labels give max 4, so progress runs from 0 to 4 and indexes tickTexts directly.
        max = if (tickValues.isEmpty()) 0 else tickValues.size - 1
        invalidate()
    }

    /**Calculates and returns the string from the tickTexts corresponding
     * to the current progress of the SeakBar or empty string if there is none
     */
    val selectedValue : String
        get() = if (progress < tickTexts.size) tickTexts[progress] else ""

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawTicks(canvas)
    }

    @Synchronized
    override fun onMeasure(width: Int, height: Int) {
        super.onMeasure(width, height)
        val thumb: Drawable? = thumb
        // The height is the thumb height, plus two text sizes, plus one image size; the width
        // comes from super.
        val thumbHeight = thumb!!.intrinsicHeight
        val textHeight = resources.getDimensionPixelSize(R.dimen.progress_text_size) * 2
        val imageHeight = resources.getDimensionPixelSize(R.dimen.progress_image_size)
        setMeasuredDimension(measuredWidth, thumbHeight + textHeight + imageHeight)
    }

    /**Draw the tick labels, texts or images to the given canvas according to the provided configuration
     * @param canvas Canvas to which the ticks will be drawn to
     */
    fun drawTicks(canvas: Canvas) {
        // The rows are drawn top label first, then the images, then the bottom labels.
        if (tickTexts.isNotEmpty()) drawTopIndicatorText(canvas)
        if (drawableIds.isNotEmpty()) drawImages(canvas)
        if (tickTexts.isNotEmpty()) drawBottomIndicatorText(canvas)
    }

    private fun drawBottomIndicatorText(canvas: Canvas) {
        val size = resources.getDimensionPixelSize(R.dimen.progress_text_size)
        val thumb = thumb

        val thumbHalfWidth = thumb!!.intrinsicWidth / 2
        val availableWidth = width - paddingLeft - paddingRight
        // Width 500, padding 20 on each side, thumbOffset 10 and thumbHalfWidth 15 give 460 + 20 −
        // 30 = 450; with max 4, the spacing is 112.5.
        val trackWidth = availableWidth + 2 * thumbOffset - thumbHalfWidth * 2
        // With a single label, max is 0 and the float division gives infinity, but the only tick
        // is drawn before the first translate.
        val spacing = trackWidth.toFloat() / max

        val to = canvas.save()
        // This moves the origin to the first tick centre, less half the label box, so each
        // size-wide box is centred on its tick just below the thumb.
        canvas.translate(
            (paddingLeft - thumbOffset + thumbHalfWidth - size / 2).toFloat(),
            thumb.bounds.bottom.toFloat()
        )
        for (i in tickTexts.indices) {
            // The selected label is skipped here because drawTopIndicatorText draws it above the
            // thumb.
            if (i != progress && (i % step) == 0L) {
                drawTickText(
                    canvas,
                    size,
                    R.dimen.progress_bottom_tick_text,
                    i,
                    R.color.colorPrimaryDark
                )
            }
            // The translate runs for every index, even skipped ones, so label i stays at i ×
            // spacing.
            canvas.translate(spacing, 0f)
        }
        // Restoring undoes all the translations, so later drawing uses the original origin.
        canvas.restoreToCount(to)
    }


    private fun drawTopIndicatorText(canvas: Canvas) {
        val size = resources.getDimensionPixelSize(R.dimen.progress_text_size)
        val thumb = thumb
        val thumbHalfWidth = thumb!!.intrinsicWidth / 2
        val padding = resources.getDimensionPixelSize(R.dimen.top_indicator_margin)
        val availableWidth = width - paddingLeft - paddingRight
        val trackWidth = availableWidth + 2 * thumbOffset - thumbHalfWidth * 2
        val spacing = trackWidth.toFloat() / max

        val to = canvas.save()
        // The labels sit above the thumb, by one thumb height plus the margin.
        canvas.translate(
            (paddingLeft - thumbOffset + thumbHalfWidth - size / 2).toFloat(),
            (thumb.bounds.top - thumb.intrinsicHeight - padding).toFloat()
        )
        for (i in tickTexts.indices) {
            if (i == progress) {
                drawTickText(
                    canvas,
                    size,
                    R.dimen.progress_top_indicator_text,
                    i,
                    R.color.colorPrimaryDark
                )
            }
            canvas.translate(spacing, 0f)
        }
        canvas.restoreToCount(to)
    }

    private fun drawImages(canvas: Canvas) {
        val maxIndex = max
        // The image count follows max, which setTickTexts sets: with 2 labels, max is 1 and no
        // images are drawn.
        if (maxIndex <= 1) return
        val iconWidth = context.resources.getDimensionPixelSize(R.dimen.progress_image_size)
        val iconHeight = context.resources.getDimensionPixelSize(R.dimen.progress_image_size)
        val thumb = thumb
        val thumbHalfWidth = thumb!!.intrinsicWidth / 2
        // A negative dimension falls back to a half size of 1.
        val halfWidth = if (iconWidth >= 0) iconWidth / 2 else 1
        val halfHeight = if (iconHeight >= 0) iconHeight / 2 else 1
        val availableWidth = width - paddingLeft - paddingRight
        val trackWidth = availableWidth + 2 * thumbOffset - thumbHalfWidth * 2
        val spacing = trackWidth.toFloat() / maxIndex

        val to = canvas.save()
        // No half-box offset is applied on x because each image is centred by the half-size
        // translates around its draw; on y, the row starts one text size below the thumb.
        canvas.translate(
            (paddingLeft - thumbOffset + thumbHalfWidth).toFloat(),
            (thumb.bounds.bottom + resources.getDimensionPixelSize(R.dimen.progress_text_size)).toFloat()
        )
        for (i in drawableIds.indices) {
            // Each drawable is loaded again on every draw; a null one is skipped, but the spacing
            // translate still runs.
            val drawable = context.getDrawable(drawableIds[i])
            val selected = i == progress
            if (drawable != null) {
                drawable.setBounds(-halfWidth, -halfHeight, halfWidth, halfHeight)
                val container = LinearLayout(context)
                container.orientation = LinearLayout.VERTICAL
                container.layoutParams = LinearLayout.LayoutParams(halfWidth, halfHeight)
                val image = ImageView(context)
                val imageLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                image.visibility = View.VISIBLE
                imageLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
                image.layoutParams = imageLayoutParams
                image.setImageDrawable(drawable)
                container.addView(image)
                // Marking the current tick's image as selected lets a selector drawable show its
                // selected state.
                image.isSelected = selected
                // The image is never attached to a window, so it is measured and laid out here at
                // the icon size and drawn from its top left corner, which centres it on the tick.
                image.measure(View.MeasureSpec.makeMeasureSpec(iconWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(iconHeight, View.MeasureSpec.EXACTLY))
                image.layout(0, 0, iconWidth, iconHeight)
                canvas.translate(-halfWidth.toFloat(), -halfHeight.toFloat())
                image.draw(canvas)
                canvas.translate(halfWidth.toFloat(), halfHeight.toFloat())
            }
            canvas.translate(spacing, 0f)
        }
        canvas.restoreToCount(to)
    }

    private fun drawTickText(
        canvas: Canvas,
        size: Int,
        @DimenRes textSize: Int,
        index: Int,
        @ColorRes color: Int
    ) {
        // Builds a vertical container holding one horizontally centred TextView for the label at
        // index, then draws it at the canvas's current origin.
        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL
        container.layoutParams = LinearLayout.LayoutParams(size, size)
        val text = TextView(context)
        val imageLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        text.visibility = View.VISIBLE
        imageLayoutParams.gravity = Gravity.CENTER_HORIZONTAL
        text.setTextColor(context.getColor(color))
        // COMPLEX_UNIT_PX uses the dimension's pixel value as it is, without scaling it again.
        text.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
        text.text = tickTexts[index]
        text.layoutParams = imageLayoutParams
        setBoldFont(text)
        container.addView(text)
        // The pixel size is passed as a raw measure spec; a small positive value decodes as mode
        // UNSPECIFIED with that size.
        container.measure(size, size)
        container.layout(0, 0, size, size)
        container.draw(canvas)
    }
}
