package com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt04

/**
 * 개인정보수집 동의 정보
 */
data class IndividualInformationInfo(
    val indivInfAgrYn: String?,
    val colctObjCnts: String?,
    val colctClauCnts: String?,
    val colctPeriodCnts: String?,
    var guideCnts: String?,
    var displayAgrYn: String?
)
