/*
 * Variant of ProductInfoView03 that makes the benefit and basic backgrounds transparent and sets
 * the price, discount and rating texts to color2_1. The colours are applied once at construction
 * and again after every changePriceSize call. Each setData also limits the item name to one line.
 */
package com.velbenor.cjmall.module.common.compoent.item

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.velbenor.AppResources
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

class ProductInfoViewDark03 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ProductInfoView03(context, attrs, defStyleAttr) {

    /**
     * Runs after the superclass constructor has finished.
     */
    init {
        binding.benefitLayout.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))
        binding.benefitComponent.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))
        binding.basicComponent.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))

        binding.originalPriceText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.discountText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.priceText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.salePriceText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.ratingText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
    }

    /**
     * Uses the same colours as init. Applying them again later means they win over any colour the
     * superclass sets on these views in the meantime.
     */
    private fun setCustomColor() {
        binding.benefitLayout.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))
        binding.benefitComponent.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))
        binding.basicComponent.setBackgroundColor(ContextCompat.getColor(context, AppResources.color.transparent))

        binding.originalPriceText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.discountText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.priceText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.salePriceText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
        binding.ratingText.setTextColor(ContextCompat.getColor(context, AppResources.color.color2_1))
    }

    override fun changePriceSize(customerPriceView: TextView, rateView: TextView, largeStyle: Int, smallStyle: Int) {
        // Calls super first and recolours after it, so any colour the superclass style sets on
        // these views is overwritten.
        super.changePriceSize(customerPriceView, rateView, largeStyle, smallStyle)
        setCustomColor()
    }

    override fun setData(info: ItemInfoUiModel?) {
        super.setData(info)
        // Applied after super.setData, so the one-line limit holds over whatever the superclass
        // set.
        setItemNameMaxLine(1)
    }
}
