/*
 * Reuses ProductInfoView03 to bind an item, then hides most of the base view's components and
 * recolors the text views it still binds with one of two color resources. The order matters:
 * super.setData runs first, so the visibility and color changes after it overwrite what the base
 * binding set.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.info.component

import android.content.Context
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.velbenor.R
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03

class MVOD04AProductInfoView03 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ProductInfoView03(context, attrs, defStyleAttr)  {

    /**
     * Because the defaulted flag comes before itemInfoEntity, a caller who wants the default must
     * pass the item by name.
     */
    fun setData(isLightTextColor: Boolean = false, itemInfoEntity: ItemInfoEntity?) {
        super.setData(itemInfoEntity)

        // All nine flags are false, so this call hides every component it names.
        setVisibleComponent(isVisibleBrand = false, isVisibleItemName = false, isVisibleSalePrice = false, isVisibleBenefitFlag = false, isVisibleRate = false, isVisibleOrderCount = false, isVisibleCustomerPriceLayout = false,
                isVisibleBroadSchedule = false, isVisibleAttributeFlag = false)

        // true selects color2_1 and false selects color2_2.
        val textColor = if(isLightTextColor) {
            R.color.color2_1
        } else {
            R.color.color2_2
        }

        // 텍스트 세팅
        val selectedTextColor = ContextCompat.getColor(context, textColor)
        binding.nameText.setTextColor(selectedTextColor)
        binding.priceText.setTextColor(selectedTextColor)
        binding.originPriceText.setTextColor(selectedTextColor)
        binding.couponText.setTextColor(selectedTextColor)
        binding.productBenefit.setTextColor(selectedTextColor)
        // Removes the subtitle's background only; its text color is not changed here.
        binding.subtitleText.background = null
    }
}
