/*
 * Image view for a GNB promotion banner that also serves as a target for impression tracking.
 * setData stores the promotion, and only a B-type promotion yields item and view info or sends an
 * impression read through ImpTagManager; other types return null and send nothing.
 */
package com.velbenor.cjmall.main.gnb

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.velbenor.cjmall.common.analytics.impression.ImpTagManager
import com.velbenor.cjmall.common.analytics.impression.ImpViewTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.init.model.DisplayCompositionItem

/**
 *
 * GNB 프로모션 배너(접힌, 펼쳐진)
 */
class GnbPromotionImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = -1
) : AppCompatImageView(context, attrs, defStyle), ImpViewTarget {
    private var promotionInfo: DisplayCompositionItem.GnbPromotion? = null

    /**
     * Compares the banner type code to GnbPromotion.B_TYPE_PROMOTION; it is false when no data is
     * set or the code is null.
     */
    private val isBTypePromotion: Boolean
        get() = DisplayCompositionItem.GnbPromotion.B_TYPE_PROMOTION == promotionInfo?.entprsBnrTpCd?.code

    /**
     * 프로모션 정보 셋팅
     */
    fun setData(info: DisplayCompositionItem.GnbPromotion) {
        promotionInfo = info
    }

    /**
     * 상품정보
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        if (isBTypePromotion) {
            val linkVal = promotionInfo?.linkVal
            val entprsBnrNm = promotionInfo?.entprsBnrNm
            val linkTpCode = promotionInfo?.linkTpCd?.code

            // Builds dummy item info that carries the promotion's link value, banner name and link
            // type code.
            return builder.setDummyItemInfo().setContentLinkInfo(linkVal, entprsBnrNm, linkTpCode).build()
        }

        return null
    }

    /**
     * view정보
     */
    override fun getViewInfo(builder: ImpViewInfoBuilder): ImpInfo? {
        if (isBTypePromotion) {
            // Fixed list identity with sequence "0", identical for every B-type banner.
            return builder.setListId("BANNER")
                .setListName("띠배너")
                .setListSequence("0")
                .build()
        }

        return null
    }

    /**
     * 전송
     */
    fun readImpression(pageName: String, pageUrl: String) {
        // Does nothing for other types or before setData, since isBTypePromotion is false then.
        if (isBTypePromotion) {
            ImpTagManager.getInstance().read(this, pageName, pageUrl)
        }
    }
}
