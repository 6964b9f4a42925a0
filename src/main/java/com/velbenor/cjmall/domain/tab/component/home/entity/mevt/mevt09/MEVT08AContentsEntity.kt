package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt09

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * Same simple name as the mevt08 class, but a separate type with recommendation titles in place of
 * tit.
 */
data class MEVT08AContentsEntity(
    val adMarkYn: String? = null,      // ## STRING : 광고표기, Y:광고표기
    val recomApplyTit: String? = null, // ## STRING : 추천 - 적용명
    val commonTit: String? = null,     // ## STRING : 추천 - 공용명
): BaseContentListItem()
