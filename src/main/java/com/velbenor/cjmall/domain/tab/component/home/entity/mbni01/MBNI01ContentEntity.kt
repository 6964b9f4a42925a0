package com.velbenor.cjmall.domain.tab.component.home.entity.mbni01

import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem

/**
 * MBNI01 컨텐츠 엔티티
 */
class MBNI01ContentEntity(
    // 링크 이미지 URL
    val linkImgUrl: String? = null,

    // 상품 리스트
    var itemInfoList: List<ItemInfoEntity>? = null,

    // 프론트 순번
    var frontDpSeq: Int = 1,

) : BannerContentListItem() {

    // 브랜드 상품 여부
    val isBrandItem: Boolean
        get() = linkTpCd == "R"

    // 기획전 상품 여부
    val isPlanItem: Boolean
        get() = linkTpCd == "P"
}
