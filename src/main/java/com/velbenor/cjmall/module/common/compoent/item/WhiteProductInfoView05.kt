/*
 * Variant of ProductInfoView05 that recolours the view after each entity-based setData. It clears
 * the benefit and basic backgrounds and sets the price, rate, review and rating texts to color2_1.
 */
package com.velbenor.cjmall.module.common.compoent.item

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.velbenor.AppResources
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

class WhiteProductInfoView05 : ProductInfoView05 {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Only the entity overload recolours, so calling setData with an ItemInfoUiModel directly
     * skips it. The colours are set after super so they override anything it applied. They are set
     * even when info is null and nothing else changes.
     */
    override fun setData(info: ItemInfoEntity?) {
        super.setData(info)
        binding.benefitComponent.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))
        binding.basicComponent.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))
        binding.benefitComponent.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))

        binding.discountText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.priceText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.salePriceText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.ratingText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.originalPriceText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.rateText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.reviewText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
    }
}
