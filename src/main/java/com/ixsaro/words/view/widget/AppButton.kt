/*
 * Builds a custom button as a `CardView` holding a text label and an optional icon, inflated into
 * this `RelativeLayout`. When XML attributes are present, the `AppButton` styleable values set the
 * corner radius, background, text, text color and size, and the icon and its size. Missing color
 * resources fall back to black, and a missing icon hides the icon view. `setEnabled` pushes the
 * state to the three inner views so their color state lists can react.
 */
package com.ixsaro.words.view.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import butterknife.BindView
import butterknife.ButterKnife
import com.ixsaro.words.R

class AppButton constructor(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs) {

    @BindView(R.id.button_text)
    lateinit var buttonText: TextView
    @BindView(R.id.card)
    lateinit var cardView: CardView
    @BindView(R.id.button_icon)
    lateinit var buttonIcon: ImageView



    init {
        // With `attachToRoot` true, inflate returns this layout itself, so the bind searches this
        // button's own children.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_app_button, this,true)
        ButterKnife.bind(this, view)

        // A null `attrs` (built in code) skips all styling and keeps the layout's defaults.
        attrs?.let {
            // Indices into the AppButton styleable
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.AppButton, 0, 0)
            val cornerRadius = attributes.getDimension(R.styleable.AppButton_buttonCornerRadius, 0f)
            val buttonText = attributes.getString(R.styleable.AppButton_buttonText)
            val buttonIcon = attributes.getResourceId(R.styleable.AppButton_buttonIcon, 0)
            val buttonBackgroundRes = attributes.getResourceId(R.styleable.AppButton_buttonBackground, 0)
            val buttonTextColorRes = attributes.getResourceId(R.styleable.AppButton_buttonTextColor, 0)
            // The defaults are used as pixels: no radius attribute gives 0, and no text size gives
            // 10 px, not 10 sp.
            val buttonTextSize = attributes.getDimension(R.styleable.AppButton_buttonTextSize, 10f)
            val iconSize = attributes.getDimensionPixelSize(R.styleable.AppButton_buttonIconSize, 0)

            cardView.radius = cornerRadius

            // Resource id 0 means the attribute was not given. A color state list lets the color
            // follow the enabled and pressed states.
            if (buttonBackgroundRes != 0) {
                cardView.setCardBackgroundColor(context.getColorStateList(buttonBackgroundRes))
            } else {
                cardView.setCardBackgroundColor(Color.BLACK)
            }

            // The local `buttonText` string shadows the field, so `this.` is needed to reach the
            // `TextView`.
            this.buttonText.text = buttonText

            if (buttonTextColorRes != 0) {
                this.buttonText.setTextColor(context.getColorStateList(buttonTextColorRes))
            } else {
                this.buttonText.setTextColor(Color.BLACK)
            }

            // `getDimension` already converted the value to pixels, so the unit here must be `PX`
            // to avoid scaling twice.
            this.buttonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize)

            // If `buttonIconSize` is absent, width and height are both set to 0.
            this.buttonIcon.layoutParams.width = iconSize
            this.buttonIcon.layoutParams.height = iconSize

            if (buttonIcon != 0) {
                this.buttonIcon.setImageResource(buttonIcon)
            } else {
                this.buttonIcon.visibility = View.GONE
            }

            // Recycled only after the last read; the `TypedArray` must not be used afterwards.
            attributes.recycle()
        }
    }


    /**
     * Apply a new [enabled] state.
     */
    override fun setEnabled(enabled: Boolean) {
        // Each child gets the flag too, so the color state lists on the text and card show the
        // disabled look.
        super.setEnabled(enabled)
        buttonIcon.isEnabled = enabled
        buttonText.isEnabled = enabled
        cardView.isEnabled = enabled
    }

}
