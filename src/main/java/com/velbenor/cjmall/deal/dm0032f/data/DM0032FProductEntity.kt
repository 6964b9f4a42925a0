/*
 * Carries a DM0032F module built from the DTO's parts: its category module tuple, the contents
 * tuples and a home tab id, with the same module type and id rules as the DTO.
 */
package com.velbenor.cjmall.deal.dm0032f.data

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel

import java.util.ArrayList

class DM0032FProductEntity(
    val moduleApiTuple: ProductLogicRecommendationModel.CateModuleApiTuple?,
    val contentsApiTupleList: ArrayList<DM0032FProductDTO.ContentsApiTuple>?,
    val homeTabId : String?
) : ModuleModel {

    /**
     * Mutable paging position that starts at zero; no code in this class changes it.
     */
    var paginationCurrentIndex = 0

    override fun getModuleType(): String =
            "DM0032F"

    override fun getDpModuleId(): String? =
            moduleApiTuple?.dpCateModuleId
}
