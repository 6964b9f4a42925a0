package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06

/**
 * 테스터 프로그램 정보
 */
data class TesterProgramInfo(
    val promNm: String? = null,
    val promStrDtm: String? = null,
    val promEndDtm: String? = null,
    val plnExhbId: String? = null,
    val itemCd: String? = null,
    val itemNm: String? = null,
    val itemImgUrl: String? = null,
    val rcritPrsn: String? = null,
    val currInvitePrsn: String? = null,
    val applyLinkUrl: String? = null
)
