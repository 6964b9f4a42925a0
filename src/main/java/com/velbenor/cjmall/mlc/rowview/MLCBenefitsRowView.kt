/*
 * Shows one benefit entry as a row inside a LinearLayout. The row layout is inflated into this
 * view when it is constructed. Callers then pass a BenefitInfo to setData, which sets the row's
 * top margin from whether it is the first row and copies three text fields into the bound views.
 * setView copies the texts alone and leaves the margin as it is.
 */
package com.velbenor.cjmall.mlc.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.mlc.model.MobileLiveBenefitModel

import app.databinding.MLCBenefitsRowBinding

class MLCBenefitsRowView : LinearLayout {

    /**
     * Property initializers run after the super constructor, so context is already set here;
     * attachToParent true makes the inflated root a child of this view.
     */
    private val binding: MLCBenefitsRowBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_mlc_benefits_view_row,
            this,
            true
        )

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    )

    private fun setLayoutUI(isFirst: Boolean) {
        // The cast holds only while layout_benefit_row sits inside a LinearLayout in the XML; any
        // other parent throws ClassCastException.
        val param = binding.layoutBenefitRow.layoutParams as LinearLayout.LayoutParams
        // getDimension returns pixels as a float, and toInt truncates it; the first row takes
        // size_10dp and every other row takes size_14dp.
        param.topMargin = context.resources.getDimension(
            if (isFirst) R.dimen.size_10dp else R.dimen.size_14dp
        ).toInt()
        // Reassigning layoutParams asks for a new layout, so the changed margin is applied.
        binding.layoutBenefitRow.layoutParams = param
    }

    fun setData(data: MobileLiveBenefitModel.BenefitInfo, isFirst: Boolean) {
        setLayoutUI(isFirst)
        setView(data)
    }

    fun setView(data: MobileLiveBenefitModel.BenefitInfo) {
        binding.tvNo.text = data.no
        binding.tvTitle.text = data.tit
        binding.tvContents.text = data.cnts
    }
}
