/*
 * Holds one product of a DMDL_01 or DMDL_02 module, and reports its module id and type to the
 * ModuleModel contract from the module api tuple.
 */
package com.velbenor.cjmall.deal.common.best.model

import android.text.TextUtils
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.TagFlagInfo

/**
 * 모듈타입 DMDL_01, DMDL_02의 상품에 대한 정보 모델
 */
class DMDLBestDealImageProductModel(
    val homeTabId: String,
    val apiTupleModel: BaseModuleApiTupleModel,
    val contentApiTuple: BaseContApiTupleModel,
    remTmDispYn: String?,
    contsEndDtm: Long?,
    itemInfo: DMDLItemInfo?,
    tagFlagInfo: TagFlagInfo?

) : ModuleModel {

    val remTmDispYn: String? = remTmDispYn
    val contsEndDtm: Long? = contsEndDtm
    val itemInfo: DMDLItemInfo? = itemInfo
    val tagFlagInfo: TagFlagInfo? = tagFlagInfo

    override fun getDpModuleId(): String {
        return apiTupleModel.dpCateModuleId
    }

    override fun getModuleType(): String {
        // The type depends only on the tuple's dpModuleTpCd: DMDL01A gives DMDL01_PRODUCT, DMDL02A
        // gives DMDL02_PRODUCT, and any other code, including null, gives an empty string.
        return if (TextUtils.equals(apiTupleModel.dpModuleTpCd, "DMDL01A")) {
            "DMDL01_PRODUCT"

        } else if (TextUtils.equals(apiTupleModel.dpModuleTpCd, "DMDL02A")) {
            "DMDL02_PRODUCT"

        } else {
            ""
        }
    }
}
