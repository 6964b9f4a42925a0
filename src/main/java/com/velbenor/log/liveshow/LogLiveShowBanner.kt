/*
 * Logs banner interactions on the live-show screen. Every method starts from makeGAModel with the
 * same action code, so category and action match across all five events. They differ only in
 * label, dimensions and tag label ("클릭", "페이지이동" or "스와이프"), and the alarm pair for
 * LogLiveShowAlarm differs only in its label text.
 */
package com.velbenor.log.liveshow

import com.velbenor.cjmall.common.analytics.ga.model.GAKey

/**
 * 라이브쇼 - 배너
 */
class LogLiveShowBanner : LogLiveShow("배너"), LogLiveShowAlarm {
    /**
     * 클릭 : 알림받기
     */
    override fun sendClickAlarmOn() {
        makeGAModel("DM3908A")
            .setEventLabel("알림받기", null)
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 클릭 : 알림받기 취소
     */
    override fun sendClickAlarmOff() {
        makeGAModel("DM3908A")
            .setEventLabel("알림받기취소", null)
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 페이지 이동 : 방송예고배너
     */
    fun sendMovePageBroadcastBanner(
        admin7depthSeq: String?,
        front7depthSeq: String?,
        liveShowId: String?,
        liveShowTitle: String?
    ) {
        // Both seqs go through convertSeqFormat of this same model: the admin seq leads the
        // three-part label, and the front seq goes under the 7-depth front key next to the show id
        // and title.
        makeGAModel("DM3908A").let { model ->
            model.setEventLabel(model.convertSeqFormat(admin7depthSeq), "방송예고배너", null)
                .addDimensions(GAKey.SHOCK_BROAD_CD_98, liveShowId)
                .addDimensions(GAKey.SHOCK_PGM_NM_100, liveShowTitle)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, model.convertSeqFormat(front7depthSeq))
                .sendCommonEventTag(null, null, "페이지이동")
        }

    }

    /**
     * 페이지 이동 : 일반배너
     */
    fun sendMovePageGeneralBanner(
        admin7depthSeq: String?,
        front7depthSeq: String?,
        linkType: String?,
        contentsCd: String?,
        contentsLabel: String?
    ) {
        // Unlike the broadcast banner, link type and content code and label go through
        // setGALinkTpNItemInfo instead of show dimensions.
        makeGAModel("DM3908A").let { model ->
            model.setEventLabel(model.convertSeqFormat(admin7depthSeq), "일반배너", null)
                .setGALinkTpNItemInfo(linkType, contentsCd, contentsLabel)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, model.convertSeqFormat(front7depthSeq))
                .sendCommonEventTag(null, null, "페이지이동")
        }
    }

    /**
     * 스와이프
     */
    fun sendSwipeBanner() {
        makeGAModel("DM3908A")
            .setEventLabel("스와이프", null)
            .sendCommonEventTag(null, null, "스와이프")
    }
}
