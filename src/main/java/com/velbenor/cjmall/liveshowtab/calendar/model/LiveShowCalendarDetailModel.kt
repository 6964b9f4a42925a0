/*
 * Holds the parsed schedule response, in which an optional result carries the date strip entries,
 * the displayed date and that date's broadcasts. Each broadcast in turn nests its show hosts and
 * item info.
 */
package com.velbenor.cjmall.liveshowtab.calendar.model

import com.velbenor.cjmall.mlc.common.model.MobileLiveItemModel
import com.velbenor.common.model.BaseModel

/**
 * API 응답값 파싱용 모델
 */
data class LiveShowCalendarDetailModel(
    val result: ResultModel?
) : BaseModel() {

    /**
     * Every field is nullable, so callers must handle a response that lacks any list or the date.
     */
    data class ResultModel(
        val scheDataListTuple: List<DateItem>?,
        val displayDate: String?,
        val displayBdList: List<BroadCastItem>?
    )

    data class DateItem(
        val bdDtm: String?,
        val day: String?,
        val scheYn: String?
    )

    /**
     * pvCnt is an Int?, so a missing count stays distinct from zero.
     */
    data class BroadCastItem(
        val bdCd: String?,
        val bdTit: String?,
        val bdRepImg: String?,
        val scheStrDtm: String?,
        val pgmCd: String?,
        val pgmNm: String?,
        val bdStat: String?,
        val pvCnt: Int?,
        val linkUrl: String?,
        val lateNightYn: String?,
        val benefitTag: String?,
        val showhostList: List<ShowHostItem>?,
        val itemInfo: MobileLiveItemModel?,
        val pgmBannerImg: String?
    )

    /**
     * Unlike the other nested models, these fields are var and can be reassigned after parsing.
     */
    data class ShowHostItem(
        var shCd: String?,
        var shNm: String?,
        var mobIconImgNm: String?,
        var shLink: String?
    )

}
