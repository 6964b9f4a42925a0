/*
 * Row model for one DMDL03 product, carrying the module and content tuples plus countdown, item,
 * tag and video data for the view.
 */
package com.velbenor.cjmall.deal.dmdl03.model

import com.velbenor.cjmall.deal.common.best.model.DMDLItemInfo
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.TagFlagInfo
import com.velbenor.cjmall.module.model.video.VodInfo

class DMDL03ProductModel(
    val homeTabId:String,
    val apiTupleModel: BaseModuleApiTupleModel,
    val contentApiTuple: BaseContApiTupleModel,
    val remTmDispYn:String?,
    val contsEndDtm: Long?,
    val itemInfo: DMDLItemInfo?,
    val tagFlagInfo: TagFlagInfo?,
    val vodInfo:VodInfo? = null)
    :ModuleModel {
    override fun getDpModuleId(): String {
        return apiTupleModel.dpCateModuleId
    }

    /**
     * The row type comes from the module type code: DMDL03A and DMDL03B each get their own product
     * type, and any other code yields an empty string.
     */
    override fun getModuleType(): String {
        return when (apiTupleModel.dpModuleTpCd) {
            "DMDL03A" -> "DMDL03A_PRODUCT"
            "DMDL03B" -> "DMDL03B_PRODUCT"
            else -> ""
        }
    }

}
