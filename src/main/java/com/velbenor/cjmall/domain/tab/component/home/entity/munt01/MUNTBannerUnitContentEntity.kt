package com.velbenor.cjmall.domain.tab.component.home.entity.munt01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

class MUNTBannerUnitContentEntity: BaseContentListItem() {

    var isBnrNmDisp: Boolean? = null // 배너명 노출 여부
    var swpColorCd: String? = null  // 스와이프 컬러 코드
    var isSwpDisp: Boolean? = null  // 스와이프 영역 노출 여부
    /**
     * Every field is nullable, so a missing bannerList has to be handled as null.
     */
    var bannerList: ArrayList<MUNTBannerUnitContent>? = null // 싱글 배너 유닛
}
