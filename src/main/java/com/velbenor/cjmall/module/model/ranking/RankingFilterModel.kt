package com.velbenor.cjmall.module.model.ranking

import com.velbenor.cjmall.domain.constants.ModuleConstants
import com.velbenor.cjmall.domain.module.ModuleModel

/**
 * 랭킹 연령 필터 모델
 */
class RankingFilterModel(
    val originalTabInfo: RankingData,
    val originalItem: RankingData.BaseRankTab?,
    val renewalDate: RankingProductApiData.RenewalDate?,
    val categoryPosition: Int?
) : ModuleModel {
    val groupId: Int? = originalTabInfo.groupId
    val rankCode: String? = originalItem?.rankCode
    val rankTpCd: String? = originalItem?.rankTpCd
    val ctgCode: String? = (originalItem as? RankingData.CtgRankTab)?.ctgCode
    val dpModuleTpCd: String? = originalTabInfo.moduleApiTuple?.dpModuleTpCd
    val filterList: ArrayList<RankingFilterItem>? = originalTabInfo.contApiTupleList?.firstOrNull()?.filterList
    val filterIndex: Int
        get() = originalTabInfo.selectedAgeFilterIndex

    override fun getModuleType(): String = ModuleConstants.MODULE_TYPE_RANKING_FILTER

    override fun getDpModuleId(): String? = originalTabInfo.getDpModuleId()
}
