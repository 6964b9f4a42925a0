/*
 * Shows one benefit of a brand membership: a value text, an optional description, and a title
 * whose type text is drawn large with a small percent sign on the next line. The layout is
 * inflated and attached to this view when it is constructed. setBenefitInfo hides the whole root
 * layout when the benefit has no number, and otherwise fills all three parts.
 */
package com.velbenor.cjmall.brand.dmbr03.component

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BrandBenefitBinding2
import com.velbenor.R
import com.velbenor.cjmall.brand.common.data.BrandEntities

/**
 * 브랜드 멤버쉽 - 금액 혜택 정보
 */
class DMBR03BrandBenefitView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Appended after the type text: a space, a line break and a percent sign, so the percent
         * sign sits on its own line.
         */
        private const val BENEFIT_PERCENT = " \n%"
    }

    private val binding: BrandBenefitBinding2 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_brand_benefit, this, true)

    fun setBenefitInfo(benefitInfo: BrandEntities.BrandBenefitInfo?) {
        // A null benefitInfo and a null or empty number both hide the view, because isNullOrEmpty
        // is also true for null.
        if (benefitInfo?.number.isNullOrEmpty()) {
            binding.rootLayout.visibility = View.GONE
            return
        }

        binding.rootLayout.visibility = View.VISIBLE
        binding.valueText.text = benefitInfo?.number
        // The description shows only when toFlag has text; this method does not set the
        // description text.
        binding.descText.visibility = if (benefitInfo?.toFlag.isNullOrEmpty()) View.GONE else View.VISIBLE

        // 할인했을 때 금액을 크게 보여주기 위한 소스
        val title = SpannableString(benefitInfo?.type + BENEFIT_PERCENT)
        // The type text gets the font_3 size and the rest gets font_10; e.g. type "30" builds "30
        // \n%" of length 5, with spans [0,2) and [2,5).
        title.setSpan(AbsoluteSizeSpan(context.resources.getDimension(R.dimen.font_3).toInt()), 0,
                benefitInfo?.type?.length ?: 0, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Starts where the first span ends, so the two spans cover the title without overlapping.
        title.setSpan(AbsoluteSizeSpan(context.resources.getDimension(R.dimen.font_10).toInt()), benefitInfo?.type?.length ?: 0,
                title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.titleText.text = title
    }
}
