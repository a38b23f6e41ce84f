/*
 * Validates an EditText's own text and shows any failure as the error of a TextInputLayout. XML
 * attributes supply the layout id, a minimum length and the error strings. When the view is
 * attached, it looks the layout up from the root view, or a caller can set it directly. Each check
 * returns false without showing anything while no layout is known. The combined checks stop at the
 * first failure, so only one error is shown, and any later non-empty text clears it.
 */
package com.ixsaro.words.view.widget

import android.content.Context
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.util.Patterns
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.textfield.TextInputLayout
import com.ixsaro.words.R
import java.util.regex.Pattern

class RequiredAppCompatEditText : AppCompatEditText {
    /**
     * Needs one or more letters or digits, optionally followed by groups made of a single '_' or
     * '.' and more letters or digits. "a.b_c" matches; "_a", "a." and "a..b" do not.
     */
    private val SANITIZE_REGEX = "[A-Za-z0-9]+(?:[_.][A-Za-z0-9]+)*\$"
    private var textInputLayoutId = 0
    private lateinit var pattern: Pattern
    private var minLength = 0
    private var minLengthError: String? = null
    private var emptyError: String? = null
    private var patternError: String? = null
    private var textInputLayout: TextInputLayout? = null

    /**
     * With no attributes, minLength stays 0, so validateMinLength passes on any text, and the
     * stored errors stay null, so failures show nothing until validateAll supplies messages.
     */
    constructor(context: Context) : super(context) {
        initAttributes(context, null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyler: Int) : super(
        context,
        attrs,
        defStyler
    ) {
        initAttributes(context, attrs)
    }

    /**
     * Passing editTextStyle as the default style attribute gives views inflated from XML the usual
     * AppCompat edit text style.
     */
    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs,
        androidx.appcompat.R.attr.editTextStyle
    ) {
        initAttributes(context, attrs)
    }

    fun initAttributes(context: Context, attrs: AttributeSet?) {
        pattern = Pattern.compile(SANITIZE_REGEX)
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.RequiredAppCompatEditText, 0, 0)
            // These indexes are raw positions in the styleable array, so they must match the order
            // of the generated R.styleable.RequiredAppCompatEditText entries.
            textInputLayoutId = attributes.getResourceId(3, 0)
            minLength = attributes.getInt(1, 0)
            minLengthError = attributes.getString(2)
            emptyError = attributes.getString(0)
            patternError = attributes.getString(4)
            attributes.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (textInputLayoutId != 0) {
            // The lookup waits until attach, when rootView reaches the whole hierarchy; if no view
            // has this id, the field stays null and every check fails.
            textInputLayout = rootView.findViewById<TextInputLayout>(textInputLayoutId)
        }
    }

    fun setTextInputLayout(textInputLayout: TextInputLayout) {
        this.textInputLayout = textInputLayout
    }

    fun validatePattern(): Boolean {
        if (textInputLayout == null) {
            return false
        }
        val text = text.toString()
        if (pattern.matcher(text).matches()) {
            return true
        }
        showError(patternError)
        return false
    }

    fun validateNotEmpty(): Boolean {
        if (textInputLayout == null) {
            return false
        }
        if (text.toString().isNotEmpty()) {
            return true
        }
        showError(emptyError)
        return false
    }

    fun validateMinLength(): Boolean {
        if (textInputLayout == null) {
            return false
        }
        // With minLength 6, "abc" has length 3, so the check fails and minLengthError is shown.
        if (text.toString().length >= minLength) {
            return true
        }
        showError(minLengthError)
        return false
    }

    fun validateAll(
        patternError: String? = null,
        emptyError: String? = null,
        minLengthError: String? = null
    ): Boolean {
        // A non-null argument replaces the stored message for good, so later single checks use it
        // too.
        patternError?.also { this.patternError = it }
        emptyError?.also { this.emptyError = it }
        minLengthError?.also { this.minLengthError = it }
        // Short-circuit order: an empty field shows only emptyError and never reaches the length
        // or pattern checks.
        return validateNotEmpty() && validateMinLength() && validatePattern()
    }

    fun validateNotEmptyAndMinLength(
        emptyError: String? = null,
        minLengthError: String? = null
    ): Boolean {
        emptyError?.also { this.emptyError = it }
        minLengthError?.also { this.minLengthError = it }
        return validateNotEmpty() && validateMinLength()
    }

    /**
     * The message is used for this call only and is not stored; the match uses the platform's
     * Patterns.EMAIL_ADDRESS.
     */
    fun validateEmail(errorMessage: String?): Boolean {
        if (textInputLayout == null) {
            return false
        }
        if (Patterns.EMAIL_ADDRESS.matcher(text.toString()).matches()) {
            return true
        }
        showError(errorMessage)
        return false
    }

    fun showError(message: String?) {
        // A null message changes nothing on screen, yet the calling check still returns false.
        message?.let {
            textInputLayout?.isErrorEnabled = true
            textInputLayout?.error = it
        }
    }

    fun clearError() {
        textInputLayout?.also {
            it.error = null
            it.isErrorEnabled = false
        }
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // An error clears only when the new text is not empty, so deleting all the text leaves it
        // shown.
        if (text.isNotEmpty()) {
            clearError()
        }
    }

    fun applyInputType(inputType: Int, isPassword: Boolean) {
        setInputType(inputType)
        // When isPassword is false, the transformation method is left as setInputType set it.
        if (isPassword) {
            transformationMethod = PasswordTransformationMethod.getInstance()
        }
    }
}
