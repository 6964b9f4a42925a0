/*
 * Serializable UI data for one shorts video: identifiers, size ratios, media URLs, counters and
 * the linked item lists; the var fields let URLs and ratios be replaced after construction.
 */
package com.velbenor.cjmall.main.component.module.uimodel.module

import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

import java.io.Serializable

data class ShortsInfoUiModel(
    val shortsId: String? = null,
    val shortsTit : String? = null,
    var wdhPixRt: String? = null,
    var hgtPixRt: String? = null,
    val shortsRt: String? = null,
    var m3u8Url : String? = null,
    var shortsUrl: String? = null,
    var thumbImgUrl: String? = null,
    val playngTm: String? = null,
    val cnts: String? = null,
    val contType1: String? = null,
    val pvCcnt: String? = null,
    val likeCnt: String? = null,
    val linkUrl: String?  = null,

    val shortsItemList: ArrayList<ShortsItem>? = null,

    val itemInfoList: List<ItemInfoUiModel>? = null

) : Serializable{

    /**
     * Returns shortsUrl as it stands, so the result is null whenever shortsUrl is null.
     */
    fun getPlayerUrl(limitTimeSec: Long? = null) : String?{

        return shortsUrl
    }

}
