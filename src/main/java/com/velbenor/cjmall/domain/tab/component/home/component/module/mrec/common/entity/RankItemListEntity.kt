/*
 * Describes a whole ranking module: its titles, recommendation codes, rank code, data source and
 * groupedResults, a list of RankCategoryListEntity that each hold their own ranked items. It is
 * open so that module-specific classes such as MREC01RecentItemListEntity can replace the empty
 * module type.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

import java.util.ArrayList

/**
 * 랭킹 아이템 리스트 엔터티
 */
open class RankItemListEntity : ModuleEntity<BaseContentListItem>() {

    override fun getModuleType(): String
        = ""

    var renewalDate: String? = null
    var commonTit: String? = null
    var recomApplyTit: String? = null
    var recomTpCd: String? = null
    var supplementLogicType: String? = null
    var recomModelId: String? = null
    var groupedResults: ArrayList<RankCategoryListEntity>? = null
    var rankCode: String? = null
    var dataSource: String? = null

    /**
     * Leaves commonTit, recomApplyTit and recomModelId out of the printed text.
     */
    override fun toString(): String = """
            renewalDate:$renewalDate,
            recomTpCd:$recomTpCd,
            supplementLogicType:$supplementLogicType
            groupedResults:$groupedResults
            rankCode:$rankCode
            dataSource:$dataSource
        """.trimIndent()
}
