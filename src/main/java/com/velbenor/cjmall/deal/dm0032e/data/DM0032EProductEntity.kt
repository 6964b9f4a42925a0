/*
 * Holds the data for a DM0032E module: a category module tuple, its deal items and a home tab id,
 * reported as module type DM0032E.
 */
package com.velbenor.cjmall.deal.dm0032e.data

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel

class DM0032EProductEntity(
        val moduleApiTuple: ProductLogicRecommendationModel.CateModuleApiTuple?,
        val dealItemTupleList : ArrayList<ProductLogicRecommendationModel.DealItemTuple>?,
        val homeTabId:String?
) : ModuleModel{

    override fun getModuleType(): String {
        return "DM0032E"
    }

    override fun getDpModuleId(): String? {
        // Null whenever the tuple is null.
        return moduleApiTuple?.dpCateModuleId
    }

}
