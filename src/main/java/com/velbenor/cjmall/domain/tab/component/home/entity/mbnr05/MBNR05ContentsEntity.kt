/*
 * Banner content item with titles, image size, link and shorts data, all read-only from outside
 * except the display sequence.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

class MBNR05ContentsEntity : BaseContentListItem() {

    var linkMatrNm: String? = null
        private set
    var bnrMainTit: String? = null
        private set
    var bnrSubTit: String? = null
        private set
    var n02BnrMainTit: String? = null
        private set
    var n02BnrSubTit: String? = null
        private set
    var bnrImgUrl: String? = null
        private set
    var bnrWdhVal: Int? = null
        private set
    var bnrHgtVal: Int? = null
        private set
    var bnrTpCd: String? = null
        private set
    var shortsInfo: ShortsInfoEntity? = null
        private set
    var linkTpCd: String? = null
        private set
    var linkVal: String? = null
        private set
    var linkUrl: String? = null
        private set

    /**
     * Only field with a public setter; defaults to 1.
     */
    var frontDpSeq: Int = 1

    /**
     * Banner kind is an exact, case-sensitive match of bnrTpCd: "I" is image and "V" is video, so
     * a null or any other code makes both flags false.
     */
    val isImageBannerItem: Boolean
        get() = bnrTpCd == "I"

    val isVideoBannerItem: Boolean
        get() = bnrTpCd == "V"
}
