package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk.mrnk11

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * 홈 - MRNK11A 상품 정보 엔티티
 */
data class MRNK11AContentsEntity(
    val adMarkYn: String? = null,  // 광고구분

    val tagCd: String? = null  // 태그코드

): BaseContentListItem()
