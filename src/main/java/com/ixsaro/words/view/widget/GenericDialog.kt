/*
 * Defines a reusable dialog with a title, image, message, number picker and two text buttons.
 * `init` inflates `widget_dialog`, binds its views and sets it as the content view with no title
 * bar and a transparent window background. Each setter makes its view visible, fills it and
 * returns the dialog, so calls can be chained before `show()`. Button taps go to the optional
 * `listener` first, then dismiss the dialog when `dismissOnTap` is set.
 */
package com.ixsaro.words.view.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.textfield.TextInputLayout
import com.ixsaro.words.R

class GenericDialog(context: Context): Dialog(context) {

    @BindView(R.id.title)
    lateinit var dialogTitle: TextView
    @BindView(R.id.dialog_image)
    lateinit var dialogImage: ImageView
    @BindView(R.id.message)
    lateinit var dialogMessage: TextView
    @BindView(R.id.left_button)
    lateinit var leftButton: TextView
    @BindView(R.id.right_button)
    lateinit var rightButton: TextView
    @BindView(R.id.dialog_required_edit_text)
    lateinit var inputText: RequiredAppCompatEditText
    @BindView(R.id.dialog_text_container)
    lateinit var inputTextLayout: TextInputLayout
    @BindView(R.id.picker)
    lateinit var picker: NumberPicker

    /**
     * When null, a tap only closes the dialog, and only if `dismissOnTap` is set.
     */
    var listener: SimpleDialogListener? = null

    /**
     * The listener runs before `dismiss`, so it still sees the dialog's views, such as the picker
     * value, in their current state.
     */
    @OnClick(R.id.left_button)
    fun onLeftClickWrapper() {
        listener?.onLeftClick()

        if (dismissOnTap) {
            dismiss()
        }
    }

    @OnClick(R.id.right_button)
    fun onRightWrapper() {
        listener?.onRightClick()

        if (dismissOnTap) {
            dismiss()
        }
    }

    /**
     * One flag serves both buttons, so the last button setter wins. For example, `setLeftButton(a,
     * false)` followed by `setRightButton(b)` makes both buttons dismiss.
     */
    var dismissOnTap = false

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // `requestFeature` must run before `setContentView` below, or the window throws.
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        val view = LayoutInflater.from(this.context).inflate(R.layout.widget_dialog, null)
        // Binding works on the inflated view before it becomes the content view.
        ButterKnife.bind(this, view)

        setContentView(view)
    }

    fun setMessage(message: String?): GenericDialog {
        dialogMessage.visibility = View.VISIBLE
        dialogMessage.text = message
        return this
    }

    fun setMessageResId(@StringRes messageResId: Int): GenericDialog {
        dialogMessage.visibility = View.VISIBLE
        // The string is resolved at once, so later locale changes do not update it.
        dialogMessage.text = context.getString(messageResId)
        return this
    }


    fun setTitleResId(@StringRes titleResId: Int): GenericDialog {
        dialogTitle.visibility = View.VISIBLE
        dialogTitle.setText(titleResId)
        return this
    }

    /**
     * `dismissOnTap` defaults to true, so a plain call makes the button close the dialog.
     */
    fun setLeftButton(@StringRes buttonTextRes: Int, dismissOnTap: Boolean = true): GenericDialog {
        leftButton.visibility = View.VISIBLE
        leftButton.text = context.getString(buttonTextRes)
        this.dismissOnTap = dismissOnTap
        return this
    }

    fun setRightButton(@StringRes buttonTextRes: Int, dismissOnTap: Boolean = true): GenericDialog {
        rightButton.visibility = View.VISIBLE
        rightButton.text = context.getString(buttonTextRes)
        this.dismissOnTap = dismissOnTap
        return this
    }

    fun setImage(@DrawableRes drawableRes: Int): GenericDialog {
        dialogImage.visibility = View.VISIBLE
        dialogImage.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
        return this
    }

    /**
     * An empty list leaves the picker untouched and in whatever state the layout gave it.
     */
    fun setPickerValues(values: List<String>): GenericDialog {
        if (values.isNotEmpty()) {
            picker.apply {
                visibility = View.VISIBLE
                // The old values are cleared first so they never clash with the new range during
                // the change. For example, `["a","b","c"]` gives min 0 and max 2, and then the
                // three labels are shown.
                displayedValues = null
                minValue = 0
                maxValue = values.size - 1
                wrapSelectorWheel = true
                displayedValues = values.toTypedArray()
            }
        }
        return this
    }

    /**
     * A marker type with no members.
     */
    interface DialogListener

    /**
     * Both callbacks are empty by default, so a caller overrides only the button it cares about.
     */
    open class SimpleDialogListener: DialogListener {
        open fun onLeftClick() {

        }

        open fun onRightClick() {

        }
    }
}
