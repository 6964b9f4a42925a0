/*
 * Logs the "now live" section of the live-show screen: each method builds its model with the same
 * action code and sends a label for view-all, opening a show, or swiping.
 */
package com.velbenor.log.liveshow

import com.velbenor.cjmall.common.analytics.ga.model.GAKey

/**
 * 라이브쇼 - 지금라이브찬스
 */
class LogLiveShowLiveBroadcast : LogLiveShow("지금라이브찬스") {
    /**
     * Values sent under the broadcast type dimension; they are produced only by the stateCode
     * mapping in sendMovePageLiveShow.
     */
    companion object {
        private const val LIVE = "L"
        private const val VIDEO = "V"
    }

    /**
     * 페이지 이동 : 라이브쇼전체보기
     */
    fun sendMovePageLiveBroadcastAll() {
        makeGAModel("DM3908B")
            .setEventLabel("라이브쇼전체보기", null)
            .sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * 페이지 이동 : 라이브쇼
     */
    fun sendMovePageLiveShow(
        stateCode: String?,
        liveShowId: String?,
        liveShowTitle: String?
    ) {
        // Example: stateCode "L" sends "L", "D" sends "V", and any other code or null sends null
        // as the broadcast type.
        makeGAModel("DM3908B")
            .setEventLabel("라이브쇼", null)
            .addDimensions(
                GAKey.SHOCK_BROAD_TYPE_97,
                if ("L" == stateCode) {
                    LIVE
                } else if ("D" == stateCode) {
                    VIDEO
                } else {
                    null
                }
            )
            .addDimensions(GAKey.SHOCK_BROAD_CD_98, liveShowId)
            .addDimensions(GAKey.SHOCK_PGM_NM_100, liveShowTitle)
            .sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * 스와이프
     */
    fun sendSwipeLiveBroadcast() {
        makeGAModel("DM3908B")
            .setEventLabel("스와이프", null)
            .sendCommonEventTag(null, null, "스와이프")
    }
}
