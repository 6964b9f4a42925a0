package com.velbenor.cjmall.data.tab.component.home.component.module.mads01.dto

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity

/**
 * MADS01A API Data Transfer Object
 * API Response의 원시 데이터를 담는 객체
 */
data class MADS01AItemListDto(
    val renewalDate: String? = null,
    val adTpCd: String? = null,
    val dataSource: String? = null,
    val recomModelId: String? = null,
    val adRequestId: String? = null,
    val itemInfoList: List<ItemInfoEntity>? = null
)
