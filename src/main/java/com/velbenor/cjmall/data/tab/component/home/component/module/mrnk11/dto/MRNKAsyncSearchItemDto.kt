package com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.dto

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 *
 * 랭킹 검색어 리스트 상품 정보 DTO
 */
data class MRNKAsyncSearchItemDto(
        val rank : Int = 0,
        val itemCd : String? = null,
        val itemInfo : ItemInfoEntity? = null,
        val reviewNo : String? = null,
        val reviewKindCd : String? = null,
        val reviewSumryCnts : String? = null
)
