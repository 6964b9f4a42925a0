/*
 * Describes one MBNR05E banner item: its type code, image, shorts info, size, two title pairs,
 * link fields and a display sequence.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

data class MBNR05EContentsEntity (
    val bnrTpCd: String? = null,
    val bnrImgUrl: String? = null,
    val shortsInfo: ShortsInfoEntity? = null,
    val bnrWdhVal: Int? = null,
    val bnrHgtVal: Int? = null,
    val bnrMainTit: String? = null,
    val n02BnrMainTit: String? = null,
    val bnrSubTit: String? = null,
    val n02BnrSubTit: String? = null,
    val linkTpCd: String? = null,
    val linkVal: String? = null,
    val linkUrl: String? = null,
    val linkMatrNm: String? = null,

) : BaseContentListItem() {
    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore it. A null or unmatched
     * bnrTpCd makes both checks below false.
     */
    var frontDpSeq: Int = 1

    //비디오배너
    fun isVideoBannerItem(): Boolean = "V" == bnrTpCd

    //이미지배너
    fun isImageBannerItem(): Boolean = "I" == bnrTpCd

}
