/*
 * Abstract base for one ranked item; subclasses such as MREC01RankListEntity supply getModuleType.
 * rank, categoryId, itemCd and itemInfo are read-only and start null.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.common.entity

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.ModuleEntity

/**
 * 랭킹 아이템 엔터티
 */
abstract class RankItemEntity : ModuleEntity<BaseContentListItem>() {

    var flagText: String? = null

    val rank: Int? = null
    val categoryId: String? = null

    var recomTpCd: String? = null

    val itemCd: String? = null

    val itemInfo: ItemInfoEntity? = null

    /**
     * Omits itemCd and prints only the item name, which is null when itemInfo or its base info is
     * null.
     */
    override fun toString() = """
        
        flagText:$flagText,
        rank:$rank
        categoryID:$categoryId,
        recomTpCd:$recomTpCd,
        itemInfo(name):${itemInfo?.itemBaseInfo?.itemNm}
    """.trimIndent()
}
