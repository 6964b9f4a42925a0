package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.entity

import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 브랜드 랭킹별 ItemInfo.
 */
data class RankBrandItemInfoEntity(
    var dataSource: String? = null,

    // 브랜드 랭킹 타입코드
    val rank: String?,

    // 브랜드별 빅딜 유무
    val rankKbf: String?,

    // 아이템정보
    val itemInfo: ItemInfoEntity?,

    // 브랜드 index
    var brandIndex: Int = -1,

    // 브랜드 명의 순서
    var index: Int = -1,

    // 선택된 카테고리명
    var selectedCategoryName: String? = null,

    // 선택된 카테고리명 position
    var selectedCategoryPosition: Int,

    // 카테고리 depth
    var categoryDepth: Int,

    var amplitudeFilterInfo: Pair<String, String>? = null
) : ModuleEntity<BaseContentListItem>() {

    /**
     * Always the MRNK03A brand type code, whatever rank, rankKbf or itemInfo hold, so every brand
     * ranking row is treated as that one module type.
     */
    override fun getModuleType(): String
        = ModuleTypeConstants.MODULE_TYPE_MRNK03A_BRAND.tpCd
}
