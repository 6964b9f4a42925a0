package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity

/**
 * Every field is a nullable String, including the start and end times and the Yn flags, so callers
 * must null-check and parse them.
 */
data class PromotionInfo(
    val promNo: String?,                // 프로모션 번호
    val promNm: String?,                // 프로모션명
    val eventTmplCd: String?,           // 이벤트 템플릿 코드
    val appDispNm: String?,             // 전시명
    val promStrDtm: String?,            // 프로모션 시작일시
    val promEndDtm: String?,            // 프로모션 종료일시
    val campCateCd: String?,            // 캠페인 카테고리코드
    val purYn: String?,                 // 기구매 여부
    val EntryYn: String?,               // 응모여부
    val entryTgtClsCd: String?,         // 응모대상 분류코드
    val purPayAmtBasCd: String?         // 구매금액 기준코드
)
