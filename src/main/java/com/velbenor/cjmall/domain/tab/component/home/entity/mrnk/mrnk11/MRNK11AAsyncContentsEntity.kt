package com.velbenor.cjmall.domain.tab.component.home.entity.mrnk.mrnk11

import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.entity.MRNK11AsyncSearchEntity

/**
 * 홈 - MRNK11A 비동기 상품 정보 엔티티
 */
data class MRNK11AAsyncContentsEntity(
    val adMarkYn: String? = null,

    val tagCd: String? = null

): MRNK11AsyncSearchEntity()
