/*
 * Puts a title, a temporary snackbar text, a left icon, two optional right icons and a profile
 * icon in one bar, inflating its layout into itself and binding those views with ButterKnife.
 * Callers fill each slot through its setter or show method. showSnackbar makes the text visible
 * and posts a SnackbarHideRunnable built with this bar to a Handler, to run 3 seconds later.
 * Clicks on the left icon container go to the NavigationListener, if one is set.
 */
package com.ixsaro.words.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.core.view.navigation.SnackbarHideRunnable
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.github.akashandroid90.imageletter.MaterialLetterIcon
import com.ixsaro.words.R

class NavigationBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    @BindView(R.id.title)
    lateinit var navigationTitle: TextView

    @BindView(R.id.snackbar)
    lateinit var snackbar: TextView

    @BindView(R.id.left_icon)
    lateinit var leftIcon: ImageView

    @BindView(R.id.right_icon_third)
    lateinit var rightIconThird: ImageView

    @BindView(R.id.right_icon_secondary)
    lateinit var rightIconSecondary: ImageView

    @BindView(R.id.right_icon)
    lateinit var profileIcon: MaterialLetterIcon

    /**
     * The no-argument Handler uses the Looper of the thread that builds the view, so the delayed
     * task runs on that thread.
     */
    private val handler = Handler()
    private val hideSnackbarTask = SnackbarHideRunnable(this)
    /**
     * The delay in milliseconds before the snackbar task runs.
     */
    private val snackbarDuration = 3000L
    private var navigationListener : NavigationListener? = null

    init {
        // Inflate the layout for this widget
        LayoutInflater.from(context).inflate(R.layout.widget_navigation_bar, this, true).also {
            // The lateinit views are assigned only here, so reading any of them before binding
            // would throw UninitializedPropertyAccessException.
            ButterKnife.bind(this,it)
        }
    }

    fun setNavigationListener(navigationListener: NavigationListener?) {
        this.navigationListener = navigationListener
    }

    fun showSnackbar(text: String?) {
        snackbar.text = text
        snackbar.visibility = View.VISIBLE
        // Dropping the pending task first restarts the countdown on each call: calls at 0 s and 2
        // s make the task run once, at 5 s.
        handler.removeCallbacks(hideSnackbarTask)
        handler.postDelayed(hideSnackbarTask, snackbarDuration)
    }

    fun showRightIconThird(@DrawableRes id: Int, listener: OnClickListener?) {
        rightIconThird.visibility = View.VISIBLE
        rightIconThird.setImageResource(id)
        rightIconThird.setOnClickListener(listener)
    }

    fun showRightIconSecondary(@DrawableRes id: Int, listener: OnClickListener?) {
        rightIconSecondary.visibility = View.VISIBLE
        rightIconSecondary.setImageResource(id)
        rightIconSecondary.setOnClickListener(listener)
    }

    /**
     * When a bitmap is given it is shown and the initials are ignored; the initials are used only
     * when the bitmap is null.
     */
    fun showProfileIcon(initials: String, icon: Bitmap?, listener: OnClickListener?) {
        profileIcon.visibility = View.VISIBLE
        if (icon != null) {
            profileIcon.setImageBitmap(icon)
        } else {
            profileIcon.setLetter(initials)
        }
        profileIcon.setOnClickListener(listener)
    }

    fun setLeftIcon(@DrawableRes id: Int) {
        leftIcon.setImageResource(id)
    }

    fun setTitle(@StringRes id: Int) {
        navigationTitle.setText(id)
        // Selecting the TextView lets a marquee ellipsize scroll a long title, if the layout sets
        // one; the String overload does the same.
        navigationTitle.isSelected = true
    }

    fun setTitle(title: String?) {
        navigationTitle.text = title
        navigationTitle.isSelected = true
    }

    /**
     * The click is bound to the container around the left icon, not to the icon view, so the whole
     * container area triggers onNavigate.
     */
    @OnClick(R.id.left_icon_container)
    fun onLeftIconClick() {
        navigationListener?.onNavigate()
    }

    interface NavigationListener {
        fun onNavigate()
    }
}
