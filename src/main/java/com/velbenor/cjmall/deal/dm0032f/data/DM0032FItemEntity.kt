/*
 * Holds one row of the DM0032F list, pairing a deal item or module tuple with its index, view
 * type, display sequence, schedule window and home tab id.
 */
package com.velbenor.cjmall.deal.dm0032f.data

import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel

data class DM0032FItemEntity(
    val viewType : ItemViewType?,
    val index : Int,
    val dealItemTuple : ProductLogicRecommendationModel.DealItemTuple?,
    val moduleApiTuple : ProductLogicRecommendationModel.CateModuleApiTuple?,
    val dpSeq : String?,
    val scheduleStartTime : String?,
    val scheduleEndTime : String?,
    val homeTabId : String?
)
