/*
 * Holds one MADS01 content entry's ad fields as a BaseContentListItem, where only the ad type code
 * is required.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mads01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

data class MADS01ContentEntity(
    // 광고표기여부
    val adMarkYn: String? = null,
    // 광고구분 코드
    val adTpCd: String,
    // 광고유형
    val inventoryId: String? = null
) : BaseContentListItem()
