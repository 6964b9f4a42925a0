/*
 * Restyles the price block of the inherited ProductInfoView02 layout. The one- and two-argument
 * constructors chain to the three-argument one. That one runs its work after super(), when the
 * inherited binding exists. It sets the price and option rows to one fixed height, removes the
 * rate's end margin and applies new text styles. updatePriceSize passes this class's own pair of
 * styles in place of the parent's.
 */
package com.velbenor.cjmall.module.common.compoent.item

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.velbenor.AppResources
import textstyle.applyStyle

/**
 * 할인판매가, 할인율 사이즈 변경 및 레이아웃 height 변경
 */
class ProductInfoView02A: ProductInfoView02 {

    constructor(context: Context) : this(context, null)

    /**
     * Passes -1 as defStyle so every construction path reaches the same restyling code below.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        (binding.priceLayout.layoutParams as? LinearLayout.LayoutParams)?.run {
            // The same size_17dp height is used for the option row below, so both rows line up.
            height = context.resources.getDimensionPixelSize(AppResources.dimen.size_17dp)
        }
        (binding.optionLayout.layoutParams as? LinearLayout.LayoutParams)?.run {
            height = context.resources.getDimensionPixelSize(AppResources.dimen.size_17dp)
        }
        (binding.rate.layoutParams as? LinearLayout.LayoutParams)?.run {
            // Keeps the left, top and bottom margins and zeroes only the right margin. The cast is
            // safe-called, so a parent that is not a LinearLayout leaves the margins untouched.
            setMargins(leftMargin, topMargin, 0, bottomMargin)
        }

        binding.run {
            rate.applyStyle(AppResources.style.t4b)
            customerPrice.applyStyle(AppResources.style.t4b)

            priceUnit.applyStyle(AppResources.style.t20)
            label.applyStyle(AppResources.style.t20)
        }
    }

    override fun updatePriceSize() {
        binding.run {
            // Uses t4b and t2b as the two style arguments to changePriceSize.
            changePriceSize(customerPrice, rate, AppResources.style.t4b, AppResources.style.t2b)
        }
    }
}
