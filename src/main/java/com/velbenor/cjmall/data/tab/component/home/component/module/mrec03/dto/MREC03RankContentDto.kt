/*
 * Holds one ranked entry of the MREC03 list, carried in MREC03ItemListDto.items.
 */
package com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.dto

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * Every field has a default, so missing values become rank 0 or null.
 */
data class MREC03RankContentDto(
    val rank: Int = 0,
    val itemCd: String? = null,
    val pgmCd: String? = null,
    val pgmUrl: String? = null,
    val pgmNm: String? = null,
    val pgmBannerImgUrl: String? = null,
    val pgmTypeCd: String? = null,
    val linkTpCd: String? = null,
    val linkVal: String? = null,
    val linkMatrNm: String? = null,
    val itemInfo: ItemInfoEntity? = null
)
