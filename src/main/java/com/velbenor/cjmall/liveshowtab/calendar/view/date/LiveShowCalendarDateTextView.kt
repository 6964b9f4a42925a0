/*
 * A text view that adds a custom is_today drawable state, so state-based drawables and colours can
 * style today's date. setToday stores the flag and asks for a drawable-state rebuild, and
 * onCreateDrawableState merges the attribute in whenever the flag is set.
 */
package com.velbenor.cjmall.liveshowtab.calendar.view.date

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.velbenor.R

class LiveShowCalendarDateTextView : AppCompatTextView {

    /**
     * Read by onCreateDrawableState; changed only through setToday.
     */
    private var isToday = false

    private val STATE_IS_TODAY_MODE = intArrayOf(
        R.attr.is_today)

    /** --------------------------------------------------------------------------------
     * custom view
     * -------------------------------------------------------------------------------- */

    /**
     * constructor
     */

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * constructor
     */

    /**
     * view state
     */

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is requested so that mergeDrawableStates has room for the single is_today
        // attribute.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (this.isToday)
            View.mergeDrawableStates(drawableState, STATE_IS_TODAY_MODE)
        return drawableState
    }

    /**
     * view state
     */

    /** --------------------------------------------------------------------------------
     * public
     * -------------------------------------------------------------------------------- */

    fun setToday(isToday: Boolean) {
        // Skips the rebuild when the value is unchanged, so repeated calls with the same flag do
        // no work.
        if (this.isToday != isToday) {
            this.isToday = isToday
            refreshDrawableState()
        }
    }
}
