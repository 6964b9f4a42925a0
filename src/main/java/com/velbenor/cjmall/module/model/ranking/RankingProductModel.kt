/*
 * Wraps RankingData as a list module. The module type comes from the constructor, and the module
 * id and click codes are read from moduleApiTuple.
 */
package com.velbenor.cjmall.module.model.ranking

import java.util.ArrayList

// 상품 리스트로 변환한 데이터
class RankingProductModel(moduleData: RankingData?, private val listModuleType: String?, val maxSize: String?) : BaseRankingModuleModel() {
    val moduleData: RankingData? = moduleData

    var rankList: ArrayList<RankingData.Rank> = ArrayList()

    var dpModuleTpCd: String? = ""
    var homeTabClickCd: String? = ""
    var tcmdClickCd: String? = ""

    var tabName: String? = ""

    /**
     * Copied once at construction, while getDpModuleId reads moduleData on each call.
     */
    var moduleApiTuple: RankingData.ModuleApiTuple? = moduleData?.moduleApiTuple

    var rankCode: String? = null

    var renewalDate: RankingProductApiData.RenewalDate? = null

    var supplementLogicType:Int? = null

    override fun getModuleType(): String? = listModuleType

    override fun getDpModuleId(): String?
        = moduleData?.moduleApiTuple?.dpCateModuleId

    /**
     * When moduleData is null, all four values stay null.
     */
    init {
        groupId = moduleData?.groupId
        dpModuleTpCd = moduleData?.moduleApiTuple?.dpModuleTpCd
        homeTabClickCd = moduleData?.moduleApiTuple?.homeTabClickCd
        tcmdClickCd = moduleData?.moduleApiTuple?.tcmdClickCd
    }
}
