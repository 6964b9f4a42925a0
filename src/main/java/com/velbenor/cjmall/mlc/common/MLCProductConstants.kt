package com.velbenor.cjmall.mlc.common

import android.content.Context
import com.velbenor.AppResources
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.mlc.common.model.MLCItemEntity
import com.velbenor.cjmall.module.common.compoent.item.ProductPriceInfoManager
import com.velbenor.cjmall.module.common.compoent.item.ProductPriceInfoManager.PriceUIType

object MLCProductConstants {
    /**
     * 11번가 : 11번가 실시간 판매랭킹
     * 오늘의 쇼핑 : 오늘의쇼핑 실시간 주문랭킹
     * 쇼핑LIVE : 쇼핑라이브 실시간 시청랭킹
     **/
    const val ORDER_RANK = "ORDER_RANK" //오늘의쇼핑 실시간 주문랭킹
    const val PV_RANK = "PV_RANK" // 쇼핑라이브 실시간 시청랭킹
    const val REVIEW_RANK = "REVIEW_RANK" //11번가 실시간 판매 랭킹

    /**
     * Returns null when the item or its base info is missing. Each call builds a new
     * ProductPriceInfoManager with an empty map.
     */
    private fun getPriceType(context: Context, itemInfo: MLCItemEntity?): PriceUIType? {
        if (null == itemInfo || null == itemInfo.itemBaseInfo) {
            return null
        }

        val productPriceInfoManager = ProductPriceInfoManager(context, HashMap())
        return productPriceInfoManager.getPriceUIType(itemInfo.itemBaseInfo!!)
    }

    /**
     * KBF (Key Benefit Factor) 아이템 정보
     */
    fun getKBFString(context: Context, flag: BaseFlagInfoEntity): String {
        // The flag value fills the placeholder of the matching resource string. An unknown or null
        // flag key gives an empty string.
        return when(flag.flagKey) {
            // 11번가 : 11번가 실시간 판매랭킹
            REVIEW_RANK -> String.format(
                context.getString(AppResources.string.mlc_product_kbf_review_rank),
                flag.flagValue)
            // 오늘의 쇼핑 : 오늘의쇼핑 실시간 주문랭킹
            ORDER_RANK -> String.format(
                context.getString(AppResources.string.mlc_product_kbf_order_rank),
                flag.flagValue)
            // 쇼핑LIVE : 쇼핑라이브 실시간 시청랭킹
            PV_RANK -> String.format(
                context.getString(AppResources.string.mlc_product_kbf_pv_rank),
                flag.flagValue)
            else -> ""
        }
    }

    /**
     * Counsel and rental prices both count as counsel items. A null item or null base info gives
     * false.
     */
    fun isCounselItem(context: Context, itemInfo: MLCItemEntity?) : Boolean {
        return getPriceType(context, itemInfo) == PriceUIType.COUNSEL
                || getPriceType(context, itemInfo) == PriceUIType.RENTAL
    }
}
