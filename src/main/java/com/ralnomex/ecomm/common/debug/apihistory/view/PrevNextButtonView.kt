/*
 * A horizontal row of two image buttons for stepping backward and forward. Both buttons use the
 * same back drawable, and the forward one is rotated to point the other way. Callers attach a
 * separate click listener to each button.
 */
package com.ralnomex.ecomm.common.debug.apihistory.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import com.ralnomex.ecomm.common.AppResources

class PrevNextButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val btnPrev = ImageButton(context).apply {
        setImageResource(AppResources.drawable.back)
    }
    private val btnNext = ImageButton(context).apply {
        setImageResource(AppResources.drawable.back)
        // Turning the back arrow by 180 degrees lets one drawable serve both directions.
        rotation = 180f
    }

    init {
        // Zero width with weight 1 on each button splits the row evenly between the two.
        addView(btnPrev, LayoutParams(0, LayoutParams.MATCH_PARENT).apply { weight = 1f })
        addView(btnNext, LayoutParams(0, LayoutParams.MATCH_PARENT).apply { weight = 1f })
    }

    fun setOnNextClickListener(listener: View.OnClickListener) {
        btnNext.setOnClickListener(listener)
    }

    fun setOnPrevClickListener(listener: View.OnClickListener) {
        btnPrev.setOnClickListener(listener)
    }
}
