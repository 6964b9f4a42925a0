/*
 * Holds one user's promotion status as a plain value with no logic of its own.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.entity

/**
 * All nineteen fields are nullable with no defaults, so every argument must be passed; amounts and
 * counts are typed Number and need explicit conversion.
 */
data class GetUserPromotionStatusEntity(
    val promNo: String?,
    val promStrDtm: String?,
    val promEndDtm: String?,
    val statCd: String?,
    val linkUrl: String?,
    val appOrdYn: String?,
    val appApplyYn: String?,
    val appliedYn: String?,
    val fsbApplyYn: String?,
    val fsbApplyStatusYn: String?,
    val totalOrdCnt: Number?,
    val totalSlprc: Number?,
    val totalRealOrderAmt: Number?,
    val totalSavingAmt: Number?,
    val requireCnt: Number?,
    val requireAmt: Number?,
    val maxPayAmt: Number?,
    val offerTpNm: String?,
    val purSttusStmt: String?
)
