/*
 * Adapts one ranking entry to both a module and a fixed-header item. A null rankingType yields an
 * empty module type.
 */
package com.velbenor.cjmall.module.model.ranking

import com.velbenor.cjmall.domain.module.ModuleModel

/**
 * 랭킹 브랜드 모델
 */
class RankingBrandModel (
    private val rankingType: String?,
    val rankCode: String,
    val data: RankingData.Rank,
    val homeTabClickCd: String?,
    val clickCd: String?
): ModuleModel, RankingData.FixedHeaderRankingItem {

    override fun getModuleType(): String {
        return rankingType.orEmpty()
    }

    /**
     * The same dpCateContId serves as both the module id and the item's content id.
     */
    override fun getDpModuleId(): String? {
        return data.dpCateContId
    }

    override fun getItemCateContId(): String? {
        return data.dpCateContId
    }

    override fun getItemGroupId(): Int? {
        return data.groupId
    }
}
