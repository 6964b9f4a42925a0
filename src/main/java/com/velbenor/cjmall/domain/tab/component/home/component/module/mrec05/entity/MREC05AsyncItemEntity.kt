package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * 상품추천(MREC05) 하단 탭(그룹)별 아이템
 */
data class MREC05AsyncItemEntity(
    val rank: String? = null,
    val itemCd: String? = null,
    val flagInfo: MRECFlagInfoEntity? = null,
    val itemInfo: ItemInfoEntity? = null
)
