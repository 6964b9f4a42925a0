/*
 * Logs the theme live section through LogLiveShowThumbnail: opening a theme video with show
 * dimensions, or opening a theme with link and content info. Both use one action code, with the
 * formatted admin seq heading the label.
 */
package com.velbenor.log.liveshow

import com.velbenor.cjmall.common.analytics.ga.model.GAKey

/**
 * 라이브쇼 - 테마라이브쇼
 */
class LogLiveShowTheme : LogLiveShow("테마라이브"), LogLiveShowThumbnail {
    /**
     * 페이지 이동 : 테마영상
     */
    override fun sendMovePageBroadcast(admin7depthSeq: String?, liveShowId: String?, liveShowTitle: String?) {
        makeGAModel("DM3908D").let { model ->
            model.setEventLabel(model.convertSeqFormat(admin7depthSeq), "테마영상", null)
                .addDimensions(GAKey.SHOCK_BROAD_CD_98, liveShowId)
                .addDimensions(GAKey.SHOCK_PGM_NM_100, liveShowTitle)
                .sendCommonEventTag(null, null, "페이지이동")
        }

    }

    /**
     * 페이지 이동 : 테마
     */
    fun sendMovePageTheme(admin7depthSeq: String?, front7depthSeq: String?, linkType: String?, contentsCd: String?, contentsLabel: String?) {
        // Only this event adds the front seq under the 7-depth front key; the theme video event
        // leaves it out.
        makeGAModel("DM3908D").let { model ->
            model.setEventLabel(model.convertSeqFormat(admin7depthSeq), "테마", null)
                .setGALinkTpNItemInfo(linkType, contentsCd, contentsLabel)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, model.convertSeqFormat(front7depthSeq))
                .sendCommonEventTag(null, null, "페이지이동")
        }
    }

    // 알림 클릭 로그는 전송하지 않는다.
    override fun sendClickAlarmOn() {}
    /**
     * Both empty bodies exist because LogLiveShowThumbnail extends LogLiveShowAlarm, so callers
     * holding either interface can still call them.
     */
    override fun sendClickAlarmOff() {}
}
