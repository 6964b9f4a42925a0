/*
 * Holds one brand module's data: a fixed module type, a display module id read from the module API
 * tuple, a selected starting position, and the response shape of the personalised brand
 * recommendation call.
 */
package com.velbenor.cjmall.brand.dmbr02

import com.velbenor.cjmall.brand.common.data.BrandBaseModel
import com.velbenor.cjmall.brand.common.data.BrandEntities
import com.velbenor.cjmall.domain.module.ModuleModel
import com.velbenor.cjmall.module.model.BaseContApiTupleModel
import com.velbenor.cjmall.module.model.BaseModuleModel
import com.velbenor.common.model.BaseModel

/**
 * 모듈ID : DMBR02
 */
class DMBR02Model : BaseModuleModel<BrandBaseModel.ModuleApiTuple, BaseContApiTupleModel>(), ModuleModel {
    var selectedInitPosition: Int = 0

    /**
     * Always "DMBR02A", whatever the tuple holds.
     */
    override fun getModuleType(): String? {
        return "DMBR02A"
    }

    /**
     * Null while moduleApiTuple is unset.
     */
    override fun getDpModuleId(): String? {
        return moduleApiTuple?.dpCateModuleId
    }

    /**
     * 개인화 브랜드추천 조회 api
     */
    data class PersonalRecommendedBrandModel (
        val result: Result? = null
    ): BaseModel() {
        /**
         * rankList has no default, so unlike rcCode it must always be supplied.
         */
        data class Result (
            val rcCode: String? = null,
            val rankList: List<BrandEntities.PersonalRepBrandInfo>
        )
    }
}
