package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt02

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * MEVT02 모듈의 개별 슬라이드 콘텐츠 정보를 담는 캡슐 엔티티
 */
data class MEVT02ContentEntity(
    val bnrMainTitColorCd: String? = null, //배너 메인 타이틀 글자색 코드
    val n02BnrMainTitColorCd: String? = null, //n02 배너 메인 타이틀 글자색 코드
    val contsIconUseYn: String? = null, //컨텐츠 아이콘 사용 여부
    val bnrMainTit: String? = null, //배너 메인 타이틀
    val n02BnrMainTit: String?  = null, //n02 배너 메인 타이틀

    var frontDpSeq: Int = 1
): BaseContentListItem()
