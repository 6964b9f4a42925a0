/*
 * Holds one banner entry's display data: image size, image address, main and sub text, a type code
 * and shorts video info. Every value is nullable and has a private setter, so code outside the
 * class can read the values but cannot assign them.
 */
package com.velbenor.cjmall.domain.tab.component.home.entity.mbnr01

import com.velbenor.cjmall.domain.module.entity.BaseContentListItem
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import java.io.Serializable

open class BannerContentListItem : BaseContentListItem(), Serializable {
    // 이미지 높이값
    var bnrHgtVal: String? = null
        private set

    // 이미지 url
    var bnrImgUrl: String? = null
        private set

    // 메인문구
    var bnrMainTit: String? = null
        private set

    // 서브 문구
    var bnrSubTit: String? = null
        private set

    // 베너타입
    var bnrTpCd: String? = null
        private set

    // 이미지 너비값
    var bnrWdhVal: String? = null
        private set

    var n02BnrMainTit: String? = null
        private set

    var n02BnrSubTit: String? = null
        private set

    // shorts vod 정보
    var shortsInfo: ShortsInfoEntity? = null
        private set

    /**
     * True only when bnrTpCd is exactly "I". A null or any other code makes both this and
     * isVideoBannerItem false.
     */
    val isImageBannerItem: Boolean
        get() = bnrTpCd == "I"

    val isVideoBannerItem: Boolean
        get() = bnrTpCd == "V"
}
