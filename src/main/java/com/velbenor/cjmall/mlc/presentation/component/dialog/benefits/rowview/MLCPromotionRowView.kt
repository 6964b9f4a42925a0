/*
 * Custom ConstraintLayout that shows one promotion discount row: an icon, a type name, a value and
 * an optional condition line. setData looks up the icon for the promotion's benefit type through
 * MLCPromotionBenefitUtil. An unknown type hides the whole row, and a known one fills every child
 * view. The row can be reused, because each call sets its visibility again.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.rowview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible

import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel
import com.velbenor.cjmall.mlc.presentation.component.promotion.util.MLCPromotionBenefitUtil

import app.databinding.PromotionBenefitRowBinding

/**
 * 상품 가격 할인 정보
 */
class MLCPromotionRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
): ConstraintLayout(context, attrs, defStyle) {

    private lateinit var binding: PromotionBenefitRowBinding

    /**
     * Inflates the row layout with this view as parent, so the binding's views live inside this
     * ConstraintLayout.
     */
    init {
        binding = PromotionBenefitRowBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * A null condition and an empty one are treated alike: the text becomes empty and the view is
     * hidden.
     */
    private fun setPromotionCondition(condition: String?) {
        binding.promotionCondition.text = condition ?: ""
        binding.promotionCondition.isVisible = condition != null && condition.isNotEmpty()
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: MLCBenefitModel.Promotion) {
        // A null icon resource means the benefit type is not supported, so the row is hidden and
        // no other view is updated.
        val benefitIconRes = MLCPromotionBenefitUtil.getBenefitIconRes(data.benefitType)
        if (benefitIconRes == null) {
            this.isVisible = false
            return
        } else {
            this.isVisible = true
        }
        binding.promotionIcon.setImageResource(benefitIconRes)
        binding.promotionType.text = MLCPromotionBenefitUtil.getBenefitName(data.benefitType)
        // The value is prefixed with " ~", so "10%" shows as " ~10%", and a null formatDcVal
        // leaves only " ~".
        binding.promotionValue.text = " ~" + (data.formatDcVal ?: "")
        setPromotionCondition(data.condition)
    }

}
