/*
 * Holds the display fields of one content list entry as mutable nullable strings, with value
 * equality over all five fields, so two instances filled from the same data compare equal.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module

open class BaseContentListItemUiModel {
    // 콘텐츠id or 영상 id
    var contsId: String? = null

    // 콘텐츠명 or 영상명
    var contsNm: String? = null

    // 전시시작일시 yyyyMMddHHmmss
    var dpStrDtm: String? = null

    // 전시종료일시 yyyyMMddHHmmss
    var dpEndDtm: String? = null

    // 전시순번
    var dpSeq: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseContentListItemUiModel) return false
        return contsId == other.contsId &&
                contsNm == other.contsNm &&
                dpStrDtm == other.dpStrDtm &&
                dpEndDtm == other.dpEndDtm &&
                dpSeq == other.dpSeq
    }

    /**
     * Starts at 31 and folds in each field in declaration order, with a null field counting as 0.
     */
    override fun hashCode(): Int = listOf(contsId, contsNm, dpStrDtm, dpEndDtm, dpSeq)
        .fold(31) { acc, item -> acc * 31 + (item?.hashCode() ?: 0) }
}
