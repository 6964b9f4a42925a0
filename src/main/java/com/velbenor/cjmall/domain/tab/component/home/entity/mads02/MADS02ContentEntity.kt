package com.velbenor.cjmall.domain.tab.component.home.entity.mads02

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * dispCnt is kept as a String; only adTpCd is required.
 */
data class MADS02ContentEntity(
    // 광고 여부
    val adMarkYn: String? = null,
    // 광고 타입
    val adTpCd: String,
    // 광고 정보 타입
    val inventoryId: String? = null,
    val dispCnt: String? = null
) : BaseContentListItem()
