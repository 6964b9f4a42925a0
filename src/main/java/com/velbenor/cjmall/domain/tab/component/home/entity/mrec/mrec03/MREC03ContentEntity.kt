package com.velbenor.cjmall.domain.tab.component.home.entity.mrec.mrec03

import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem

/**
 * Description : 랭킹 추천 모듈의 Content Entity
 *
 *
 */
data class MREC03ContentEntity(
    val recomTpCd: String? = null,
    val recomApplyTit: String? = null,
    val commonTit: String? = null,
    val adMarkYn: String? = null
) : BannerContentListItem()
