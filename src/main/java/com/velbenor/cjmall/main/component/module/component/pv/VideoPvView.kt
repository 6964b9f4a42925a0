/*
 * A page-view count badge with a rounded background. It shows only when the count reaches a
 * threshold. The caller passes the count as a string, and ConvertUtil both reads that string as a
 * number and formats it into the label text.
 */
package com.velbenor.cjmall.main.component.module.component.pv

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.VideoPvBinding
import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.util.ViewUtil

class VideoPvView : ConstraintLayout {
    private val binding: VideoPvBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_video_pv, this, true)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    ) {
        // The rounded background is applied once, at construction, with radius 12 and a fixed
        // semi-transparent color resource.
        ViewUtil.setRoundView(
            context,
            binding.itemLayout,
            ContextCompat.getColor(context, R.color.color2_2_a35),
            12
        )
    }

    fun setPVCount(pvCount: String?) {
        // A count below 100 hides the whole badge. For example, "99" hides it, while "250" shows
        // it with the text from getPVCountString.
        if (ConvertUtil.convertToLong(pvCount) < 100) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.titleText.text = ConvertUtil.getPVCountString(context, pvCount)
        }
    }
}
