/*
 * Holds one popup entry from the popup list response, with its display, link, schedule and
 * optional shorts data. isVideoItem tells video popups apart from the rest.
 */
package com.velbenor.cjmall.data.popup.dto

import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import java.io.Serializable

data class PopupInfo(
    val popupId: Long?,
    val popupNm: String?,
    val popupGbCd: String?,
    val tgtTrgtFlagYn: String?,
    val contsTpCd: String?, // 콘텐츠 유형 (image: 이미지, video: 동영상)
    val popupImgUrl: String?,
    val popupImgWdhVal: String?,
    val popupImgHgtVal: String?,
    val shortsInfo: ShortsInfoEntity?,
    val linkTextCnts: String?,
    val linkTpCd: String?,
    val linkVal: String?,
    val linkUrl: String?,
    val linkMatrNm: String?,
    val dpSeq: Int?,
    val adMarkYn: String?,
    val dpStrDtm: String?,
    val dpEndDtm: String?,
    val scheduleInfo: ScheduleInfoEntity?,
) : Serializable {
    companion object {
        const val TYPE_IMAGE = "image"
        const val TYPE_VIDEO = "video"
    }

    /**
     * True only when contsTpCd is exactly "video" and shortsInfo is present, so a "video" popup
     * with null shortsInfo counts as not a video.
     */
    fun isVideoItem(): Boolean = contsTpCd == TYPE_VIDEO && shortsInfo != null
}
