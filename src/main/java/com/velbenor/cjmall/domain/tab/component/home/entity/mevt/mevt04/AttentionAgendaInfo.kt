package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04

/**
 * 주목할만한 의제 정보
 */
data class AttentionAgendaInfo(
    val atentAgdCmts: String?,   //주목할 만한 의제 멘트
    val atentAgdBgColorCd: String?,  //주목할 만한 의제 배경색 코드
    val atentAgdTextColorCd: String?,    //주목할 만한 의제 글자색 코드
    val atentAgdJspUrl: String?,     //주목할 만한 의제 링크 URL
    val atentAgdTpCd: String?,   //주목할 만한 의제 유형 코드
    val atentAgdDpTpCd: String?, //주목할 만한 의제 노출 유형 코드
    var displayExpand: Boolean?,
    var displayContentHeight: Int = 1
)
