package com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.entity

/**
 * Every field is nullable, and groups defaults to null when omitted. In isEqualData two null
 * values count as equal.
 */
data class MREC05AsyncEntity(
    val recomId: String?,                 // 모듈 ID / 응답값이 null 인 경우가 있다고함
    val dataSource: String?,              // 비디오 소스 / 응답값이 null 인 경우가 있다고함
    val recomType: String?,               // 추천형태 / 응답값이 null 인 경우가 있다고함
    val recomTitle1: String?,             // MREC05_A 모듈명 / 응답값이 null 인 경우가 있다고함
    val recomTitle2: String?,             // MREC05_A 서브명 / 응답값이 null 인 경우가 있다고함
    val recomSubTitle1: String?,          // MREC05_A 일자 / 응답값이 null 인 경우가 있다고함
    val tooltipUseYn: String?,            // 툴팁 사용여부 / 응답값이 null 인 경우가 있다고함
    val tooltipContents: String?,         // 툴팁 내용 / 응답값이 null 인 경우가 있다고함
    val tooltipType: String?,             // 툴팁 타입
    val groups: List<MREC05AsyncGroupEntity>? = null             // 그룹 목록 / 응답값이 null 인 경우가 있다고함
)
