/*
 * Carries one curation shorts clip's display data as a serializable value, with every constructor
 * field nullable and null by default, plus two mutable properties set after construction.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity

import com.velbenor.cjmall.domain.module.entity.ShortsItem
import java.io.Serializable

data class CurationShortsInfoEntity(
    val shortsId: String? = null,
    val shortsTit: String? = null,
    val wdhPixRt: String? = null,
    val hgtPixRt: String? = null,
    val shortsRt: String? = null,
    private val m3u8Url: String? = null,
    private val shortsUrl: String? = null,
    val thumbImgUrl: String? = null,
    val playngTm: String? = null,//동영상 재생시간
    val cnts: String? = null,
    val contType1: String? = null,
    val pvCcnt: String? = null,
    val pvCntMsgView: String? = null,
    val pvCntIconUrl: String? = null,
    val likeCnt: String? = null,//라이크 카운트 수
    val shortsItemList: ArrayList<ShortsItem>? = null
) : Serializable {

    /**
     * Declared in the class body, so equals, hashCode, toString and copy ignore this and position;
     * a copy starts at false and 0.
     */
    var isRank = false
    var position = 0 //현재 position

    /**
     * Returns the private shortsUrl as-is, so the result is null when no URL was supplied.
     */
    fun getPlayerUrl(limitTimeSec: Long? = null): String? {
        // limitTimeSec 는 현재 사용하지 않음
        return shortsUrl
    }
}
