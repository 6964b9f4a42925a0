/*
 * Shows a discount rate as a percent label inside an inflated circle layout, and hides the layout
 * whenever the rate is not a positive whole number.
 */
package com.velbenor.cjmall.deal.common.best.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.DmdlCircleBenefitBinding

class DMDLBenefitCircleView : ConstraintLayout {

    private val binding: DmdlCircleBenefitBinding

    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dmdl_circle_benefit, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dmdl_circle_benefit, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dmdl_circle_benefit, this, true
        )
    }

    /**
     * Parses discountRate as an Int. "15" shows "15%", while "0", "-3", "abc" or " 15" leave the
     * layout INVISIBLE, which unlike GONE keeps its space in the parent.
     */
    fun setData(discountRate : String) {
        try {
            if(discountRate.toInt() <= 0) {
                binding.root.visibility = View.INVISIBLE
            }else {
                "$discountRate%".also { binding.benefitTitleText.text = it }
                binding.root.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            binding.root.visibility = View.INVISIBLE
        }
    }
}
