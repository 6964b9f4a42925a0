/*
 * Custom LinearLayout that shows one benefit entry as a row of three text views. It inflates its
 * row layout into itself when constructed, and callers then pass a benefit to setData to fill the
 * texts.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel

import app.databinding.MlcBenefitsRowBinding

/**
 * 혜택 Row 뷰
 */
class MLCBenefitsRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the row layout's views become children of this
     * LinearLayout as soon as the view is constructed.
     */
    private val binding: MlcBenefitsRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        AppResources.layout.layout_mlc_benefits_view_row,
        this,
        true
    )

    /**
     * The model's no, tit and cnts values go to the value, note and title views, in that order.
     */
    fun setData(data: MLCBenefitModel.Benefit) {
        binding.apply {
            benefitValue.text = data.no
            benefitNote.text = data.tit
            benefitTitle.text = data.cnts
        }
    }
}
