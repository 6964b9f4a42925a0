/*
 * Maps the DM0032F module payload. The base module model is typed with the shared category module
 * tuple and a contents tuple, which Gson fills by JSON key with a sale window and a deal item
 * list.
 */
package com.velbenor.cjmall.deal.dm0032f.data

import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.cjmall.module.model.product.ProductLogicRecommendationModel
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class DM0032FProductDTO :
    BaseModuleModel<ProductLogicRecommendationModel.CateModuleApiTuple, DM0032FProductDTO.ContentsApiTuple>(),
    ModuleModel {
    override fun getModuleType(): String =
            "DM0032F"

    /**
     * Null when the module tuple is absent; otherwise the category module id.
     */
    override fun getDpModuleId(): String? =
            moduleApiTuple?.dpCateModuleId

    class ContentsApiTuple : BaseContApiTupleModel() {
        @SerializedName(value = "slStrDtm")
        val slStrDtm : String?  = null

        @SerializedName(value = "slEndDtm")
        val slEndDtm : String?  = null

        /**
         * The JSON key is singular but holds an array of deal items; the field stays null when the
         * key is missing.
         */
        @SerializedName(value = "dealItemTuple")
        var dealItemTupleList : ArrayList<ProductLogicRecommendationModel.DealItemTuple>? = null
    }
}
