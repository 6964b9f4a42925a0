/*
 * Shows a discount badge: setData parses the rate string as an integer and, when it is positive,
 * shows the rate followed by a percent sign; otherwise it hides the badge.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MvodBenefitBinding

class MVOD01TitleBenefitView : ConstraintLayout {
    private val binding: MvodBenefitBinding =
        DataBindingUtil.inflate<MvodBenefitBinding>(LayoutInflater.from(context), R.layout.view_mvod01_benefit, this, true)

     constructor(context: Context) : super(context)
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
        )
    fun setData(discountRate: String){
        try {
            // Zero, negative and non-numeric input all end up INVISIBLE, so the badge keeps its
            // layout space. For example, "0" and "abc" both leave a blank area, while "15" shows
            // "15%".
            if (discountRate.toInt() <= 0) {
                binding.rootLayout.visibility = View.INVISIBLE
                return
            }
            binding.titleText.text = discountRate + "%"
            binding.rootLayout.visibility = View.VISIBLE
        }catch (e: Exception) {
            binding.rootLayout.visibility = View.INVISIBLE
            return
        }

    }



}
