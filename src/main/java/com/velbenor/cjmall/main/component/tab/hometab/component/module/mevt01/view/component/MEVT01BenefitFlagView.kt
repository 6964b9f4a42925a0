/*
 * Shows one benefit flag for an Offer by writing the offer's benefit text into the label and
 * choosing the icon from its type code. The layout is inflated once when the view is built, so
 * setData can run again on rebind and overwrites both text and icon each time.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.BenefitFlagBinding2
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.Offer

/**
 * 서브 컬러 플래그 (혜택표시 플래그)
 */
class MEVT01BenefitFlagView : ConstraintLayout {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = DataBindingUtil.inflate<BenefitFlagBinding2>(
                LayoutInflater.from(context),
                AppResources.layout.view_mevt01_benefit_flag, this, true
            )

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
            super(context, attrs, defStyleAttr)

    /**
     * 서브 컬러 플래그 (혜택표시 플래그)
     */
    fun setData(offer: Offer) {
        binding.flagText.text = offer.benefitText
        // Codes "03", "23" and "26" share the save icon, and "02" and "25" share the coupon icon.
        // Any other code falls to the card icon, including null, so the image is always reset.
        when (offer.offerType) {
            "01" -> {
                binding.flagImage.setBackgroundResource(AppResources.drawable.common_ic_new_gift)
            }
            "02" -> {
                binding.flagImage.setBackgroundResource(AppResources.drawable.common_ic_new_benefit_coupon)
            }
            "03" -> {
                binding.flagImage.setBackgroundResource(AppResources.drawable.common_ic_new_benefit_save)
            }
            "23" -> {
                binding.flagImage.setBackgroundResource(AppResources.drawable.common_ic_new_benefit_save)
            }
            "25" -> {
                binding.flagImage.setBackgroundResource(AppResources.drawable.common_ic_new_benefit_coupon)
            }
            "26" -> {
                binding.flagImage.setBackgroundResource(AppResources.drawable.common_ic_new_benefit_save)
            }
            else -> {
                binding.flagImage.setBackgroundResource(AppResources.drawable.common_ic_new_benefit_card)
            }
        }
    }
}
