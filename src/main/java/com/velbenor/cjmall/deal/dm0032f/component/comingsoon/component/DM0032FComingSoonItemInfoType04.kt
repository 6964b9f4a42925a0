/*
 * Replaces the inherited price display for an item that has not opened yet. The price is hidden,
 * the count switcher is shown, and the deal label becomes a bold coming-soon caption.
 */
package com.velbenor.cjmall.deal.dm0032f.component.comingsoon.component

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import com.velbenor.AppResources
import com.velbenor.cjmall.module.model.ItemPriceInfo
import com.velbenor.cjmall.module.view.CommonItemInfoType04

/**
 * 오픈예약 상품 정보 영역
 */
class DM0032FComingSoonItemInfoType04 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CommonItemInfoType04(context, attrs, defStyleAttr){
    /**
     * Both parameters are ignored, so every item gets the same coming-soon presentation whatever
     * its price data.
     */
    override fun setPriceInfo(itemInfo: ItemPriceInfo?, isMocodeItem: Boolean) {
        // 오픈예정 가격 미노출처리
        hidePrice()
        with(getBinding()) {
            countSwitcher.visibility = View.VISIBLE


            dealLabelText.run {
                visibility = View.VISIBLE
                text = context.getString(AppResources.string.item_info_coming_soon)
                // getDimension already returns pixels, so the size is passed as PX to avoid
                // scaling it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(AppResources.dimen.font_6))
                setTypeface(typeface, Typeface.BOLD) // 굵게 표시
            }
        }
    }
}
