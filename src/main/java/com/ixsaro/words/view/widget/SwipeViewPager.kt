/*
 * A ViewPager whose paging by touch can be switched off, leaving the pages where they are until it
 * is switched back on.
 */
package com.ixsaro.words.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeViewPager(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    private var swipeEnabled: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When disabled, both methods return false before calling super, so the pager neither
        // takes touches from its children nor pages.
        return swipeEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return swipeEnabled && super.onTouchEvent(ev)
    }

    fun setSwipeEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }
}
