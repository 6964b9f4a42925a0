/*
 * Holds a banner's titles, link fields, image URL, shorts info and size values as nullable
 * strings, and derives an image or video type from the banner type code.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.common

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity

import java.io.Serializable

open class BannerContentListItem : BaseContentListItem(), Serializable {

    var n02BnrMainTit: String? = null
    var n02BnrSubTit: String? = null
    var bnrMainTit: String? = null
    var bnrSubTit: String? = null
    var linkTextCnts: String? = null
        private set
    var linkVal: String? = null
        private set
    var linkTpCd: String? = null
        private set
    var linkUrl: String? = null
    /**
     * The two flags below compare this with "I" and "V". Any other value, null included, makes
     * both false.
     */
    var bnrTpCd: String? = null
    var linkMatrNm: String? = null
        private set
    var bnrImgUrl: String? = null
    var shortsInfo: ShortsInfoEntity? = null
    var bnrHgtVal: String? = null
    var bnrWdhVal: String? = null

    /**
     * 이미지 배너 여부
     */
    val isImageBannerItem: Boolean
        get() = bnrTpCd == "I"

    /**
     * 동영상 배너 여부
     */
    val isVideoBannerItem: Boolean
        get() = bnrTpCd == "V"
}
