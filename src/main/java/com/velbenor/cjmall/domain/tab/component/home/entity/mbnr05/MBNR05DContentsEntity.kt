/*
 * Holds one banner's display data: an image or a short video, its size, titles and link target.
 * The type code decides which kind of banner the item is.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

data class MBNR05DContentsEntity(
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
     * Mutable display order that starts at 1 and can be changed after construction.
     */
    var frontDpSeq: Int = 1


    /**
     * Only an exact "I" or "V" matches, so a null or any other code makes both checks false.
     */
    fun isImageBannerItem(): Boolean = bnrTpCd == "I"
    fun isVideoBannerItem(): Boolean = bnrTpCd == "V"


}
