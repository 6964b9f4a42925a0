/*
 * Holds one program's display data; every field may be null, and only the title image width and
 * height are var, so they alone can change after construction.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.entity

data class ProgramInfo(
    val pgmCd: String?,
    val pgmNm: String?,
    val pgmType: String?,
    val titleImgUrl: String?,
    var titleImgWdhVal: Int?,
    var titleImgHgtVal: Int?,
    val linkUrl: String?,
    val nightBdYn: String?,
    val nextBdStrDtm: String?,
    val logoImgUrl:String?
)
