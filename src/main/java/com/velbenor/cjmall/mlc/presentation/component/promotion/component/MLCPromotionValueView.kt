/*
 * Shows one promotion benefit as a label plus up to two number-and-unit pairs. setData is the
 * entry point: it resolves the benefit code to a label and splits the formatted discount string
 * into tokens through MLCPromotionBenefitUtil, then fills a fixed first and second slot. The text
 * size of both number views depends on how many tokens were found.
 */
package com.velbenor.cjmall.mlc.presentation.component.promotion.component

import textstyle.TextStyleUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.velbenor.AppResources
import com.velbenor.cjmall.common.view.RadiusConstraintLayout
import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel
import com.velbenor.cjmall.mlc.presentation.component.promotion.util.MLCPromotionBenefitUtil
import app.databinding.MlcPromotionValueBinding

class MLCPromotionValueView : RadiusConstraintLayout {

    /**
     * Inflated into this view as its parent during construction, so every child view exists before
     * any setter runs.
     */
    private val binding = MlcPromotionValueBinding.inflate(LayoutInflater.from(context), this)

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    private fun setBenefitName(type: String?) {
        binding.benefitName.text = MLCPromotionBenefitUtil.getBenefitName(type)
    }

    /**
     * Tokens past the second are ignored; a null or empty value yields no tokens, which blanks the
     * first slot and hides the second.
     */
    private fun setValue(value: String?) {
        val valueList = MLCPromotionBenefitUtil.getBenefitValueToken(value)

        // The first slot stays visible and is only emptied when there is no token, while the
        // second slot is hidden entirely.
        valueList.getOrNull(0)?.let {
            binding.valueFirstNum.text = it.value
            binding.valueFirstUnit.text = it.unit
        } ?: run {
            binding.valueFirstNum.text = ""
            binding.valueFirstUnit.text = ""
        }

        valueList.getOrNull(1)?.let {
            binding.valueSecondNum.visibility = View.VISIBLE
            binding.valueSecondUnit.visibility = View.VISIBLE
            binding.valueSecondNum.text = it.value
            binding.valueSecondUnit.text = it.unit
        } ?: run {
            binding.valueSecondNum.visibility = View.GONE
            binding.valueSecondUnit.visibility = View.GONE
        }

        // Only exactly one token gets the large t26b style, e.g. "10%" giving ("10","%"); zero,
        // two or more tokens fall back to the smaller t14b style.
        if (valueList.size == 1) {
            TextStyleUtil.setTextStyle(binding.valueFirstNum, AppResources.style.t26b)
            TextStyleUtil.setTextStyle(binding.valueSecondNum, AppResources.style.t26b)
        } else {
            TextStyleUtil.setTextStyle(binding.valueFirstNum, AppResources.style.t14b)
            TextStyleUtil.setTextStyle(binding.valueSecondNum, AppResources.style.t14b)
        }
    }

    /**
     * Every slot is overwritten or hidden on each call, so a reused view does not keep the
     * previous promotion's values visible.
     */
    fun setData(promotion: MLCBenefitModel.Promotion) {
        setBenefitName(promotion.benefitType)
        setValue(promotion.formatDcVal)
    }

    companion object {
        private const val DISCOUNT_CODE_AMOUNT = "01"
        private const val DISCOUNT_CODE_RATE = "02"
    }
}
