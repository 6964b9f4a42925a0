package com.velbenor.cjmall.domain.tab.component.home.entity.msrt08

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * 상세 컨텐츠 데이터 모델
 */
data class MSRT08AContentEntity (

        val adMarkYn: String? = null,                                   // 광고여부 [Y:광고, N:광고 아님]
        val useYn: String? = null,
        val tabImgUrl: String? = null,                                  // 상단 탭 이미지 URL
        val srttbContentList: List<TabContentEntity>? = null            // 컨텐츠 리스트

) : BaseContentListItem() {
    /**
     * Declared in the body, so it is left out of the data class equals, hashCode, copy and
     * toString. Starts at 1.
     */
    var frontDpSeq: Int = 1

}
