package com.velbenor.cjmall.domain.tab.component.home.entity.mcom05

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

// MCOM05A 컨텐츠 Entity
data class MCOM05AContentsEntity(
    val adMarkYn: String? = null,               // 광고 표시(AD) 사용 여부
    val contsBgColorCd: String? = null,         // 컨텐츠 영역 백그라운드 컬러 코드
    val themeColorCd: String? = null,           // 테마 컬러 코드
    val linkUrl: String? = null,               // 링크 URL
    val repBrandGateInfo: RepBrandInfo? = null  // 대표브랜드 게이트 정보
) : BaseContentListItem()
