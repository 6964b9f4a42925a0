/*
 * Carries promotion data to the UI as a data class whose eleven fields are all nullable strings,
 * so any may be absent.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module.mevt

data class PromotionInfoUiModel(
    val promNo: String?,
    val promNm: String?,
    val eventTmplCd : String?,
    val appDispNm: String?,
    val promStrDtm: String?,
    val promEndDtm: String?,
    val campCateCd: String?,
    val purYn: String?,
    val EntryYn: String?,
    val entryTgtClsCd: String?,
    val purPayAmtBasCd: String?
)
