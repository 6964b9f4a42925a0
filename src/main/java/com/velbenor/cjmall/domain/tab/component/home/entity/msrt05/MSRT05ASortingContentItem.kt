package com.velbenor.cjmall.domain.tab.component.home.entity.msrt05

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

/**
 * MSRT05__A
 * 카테고리 리스트 아이템
 */
class MSRT05ASortingContentItem(var selectedTab: Boolean = false) : BaseContentListItem() {
    /**
     * selectedTab stays mutable so that MSRT05ASortingEntity.setSelectedIndex can move the
     * selection; the other fields have private setters.
     */
    var contsTpCd: String? = null               // 컨텐츠 타입 코드
        private set
    var contsImgHgtVal: String? = null          // 컨텐츠 이미지 높이값
        private set
    var contsImgWdhVal: String? = null          // 컨텐츠 이미지 너비값
        private set
    var contsImgUrl: String? = null             // 컨텐츠 이미지 URL
        private set
    var srttbList: List<MSRT05AItem>? = null    // 선정 리스트
        private set
    var shortsInfo: ShortsInfoEntity? = null    // 쇼츠 정보
        private set
}
