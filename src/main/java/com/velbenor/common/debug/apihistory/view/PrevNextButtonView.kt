/*
 * Horizontal row of two equal-width image buttons for stepping back and forward. Callers attach
 * their click handlers through the two setters.
 */
package com.velbenor.common.debug.apihistory.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout

import com.velbenor.R

class PrevNextButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val btnPrev = ImageButton(context)
    private val btnNext = ImageButton(context)



    init {
        btnPrev.setImageResource(R.drawable.back)
        btnNext.setImageResource(R.drawable.back)
        // Both buttons use the same drawable, so turning the next button 180 degrees makes it
        // point the other way.
        btnNext.rotation = 180f

        // Zero width plus weight 1 on each button splits the row's width evenly between them.
        val lyPrev = LayoutParams(0, LayoutParams.MATCH_PARENT)
        lyPrev.weight = 1f
        addView(btnPrev, lyPrev)

        val lyNext = LayoutParams(0, LayoutParams.MATCH_PARENT)
        lyNext.weight = 1f
        addView(btnNext, lyNext)
    }

    fun setOnNextClickListener(listener: View.OnClickListener) {
        btnNext.setOnClickListener(listener)
    }

    fun setOnPrevClickListener(listener: View.OnClickListener) {
        btnPrev.setOnClickListener(listener)
    }
}
