package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.entity

/**
 * The show list can be null as well as empty, so callers must handle both cases.
 */
data class MBRD02AMobileLiveEntity(
    val liveShowList        : List<MBRD02AMobileLiveContentEntity>?,
    val nextScheStrDtm      : String?,      // 다음 방송 시작일시
    val commScheEndDtm      : String?,      // 현재 방송 종료일시
    val linkTextCnts        : String?,      // 노출 컨텐츠명(or개수)
    val linkUrl             : String?       // 링크 URL
)
