package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.BannerContentListItem

/**
 * MBNR02B Content Entity
 */
class MBNR02BContentEntity: BannerContentListItem() {
    var bnrNm: String? = null // 배너명
    var dispAreaGbCd: String? = null // 전시영역구분코드
    var dotMarkYn : String? = null // 버튼 닷 표기 여부 {Y:N}
    var moduleBaseInfo: ModuleBaseInfoEntity? = null // 모듈 기본 정보
    /**
     * Display order defaults to 1, unlike MBNR02A's front7DepthSeq, which defaults to -1.
     */
    var frontDpSeq = 1 // 전시 순서
}
