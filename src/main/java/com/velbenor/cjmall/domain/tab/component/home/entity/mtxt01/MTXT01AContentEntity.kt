package com.velbenor.cjmall.domain.tab.component.home.entity.mtxt01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem

/**
 * MTXT01A 컨텐츠 아이템
 */
data class MTXT01AContentEntity(
    val textColorCd: String? = null,    // 텍스트 색상 코드
    val bgColorCd: String? = null,      // 배경색상코드
    val tit: String? = null,            // 타이틀
    val cnts: String? = null            // 내용
) : BaseContentListItem()
