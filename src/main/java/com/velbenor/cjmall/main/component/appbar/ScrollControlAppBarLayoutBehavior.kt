package com.velbenor.cjmall.main.component.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 *  It is a AppBarLayoutBehavior that can control scrolling.
 */
class ScrollControlAppBarLayoutBehavior(
    context: Context,
    attributeSet: AttributeSet
) :
    AppBarLayout.Behavior(context, attributeSet) {
    /**
     * Scrolling starts enabled, so the behavior matches AppBarLayout.Behavior until it is turned
     * off.
     */
    private var shouldScroll = true

    val isShouldScroll: Boolean
        get() = shouldScroll

    /**
     * Set scrolling Behavior(set true or false)
     */
    fun setScrollBehavior(b: Boolean) {
        // Only new nested scrolls and touches are checked. A nested scroll that was already
        // accepted keeps running after this is set to false.
        shouldScroll = b
    }

    // no nested scrolling starts while scrolling is disabled
    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View,
        target: View,
        nestedScrollAxes: Int,
        type: Int
    ): Boolean {
        return if (shouldScroll) {
            super.onStartNestedScroll(parent, child, directTargetChild, target, nestedScrollAxes, type)
        } else {
            false
        }
    }

    // touch events are ignored while scrolling is disabled
    override fun onTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        return if (shouldScroll) {
            super.onTouchEvent(parent, child, ev)
        } else {
            // Returning false declines the event, so the user cannot drag the app bar.
            false
        }
    }
}
