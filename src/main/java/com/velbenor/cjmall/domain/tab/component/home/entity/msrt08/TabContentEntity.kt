package com.velbenor.cjmall.domain.tab.component.home.entity.msrt08

/**
 * Every field is nullable and defaults to null, so any subset may be given; readers must handle
 * null everywhere, including the list.
 */
data class TabContentEntity(
    val contsTpCd: String? = null,           // 컨텐츠 유형 코드
    val srttbMainTit: String? = null,        // 서브탭 메인 타이틀
    val srttbSubTit: String? = null,         // 서브탭 서브 타이틀
    val contsCd: String? = null,             // 컨텐츠 코드
    val linkTpCd: String? = null,            // 연결 유형 코드
    val linkVal: String? = null,             // 연결 값
    val linkUrl: String? = null,             // 연결 URL
    val linkMatrNm: String? = null,          // 링크 특성 명
    val n01ImgUrlAddr: String? = null,       // N01 이미지 URL
    val n02ImgUrlAddr: String? = null,       // N02 이미지 URL
    val banerAndItemList: List<BannerAndItemEntity>? = null // 배너 및 아이템 리스트
)
