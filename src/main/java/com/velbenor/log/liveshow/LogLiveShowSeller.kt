/*
 * Logs the popular-seller section: opening a seller's page with its seqs, code and name, and
 * swiping the list, both with one action code.
 */
package com.velbenor.log.liveshow

import com.velbenor.cjmall.common.analytics.ga.model.GAKey

/**
 * 라이브쇼 - 라이브쇼 인기셀러
 */
class LogLiveShowSeller : LogLiveShow("라이브쇼인기셀러") {
    /**
     * 페이지 이동 : 셀러
     */
    fun sendMovePageSeller(admin7depthSeq: String?, front7depthSeq: String, sellerCode: String?, sellerName: String?) {
        // front7depthSeq is non-null here, unlike the admin seq, so callers must supply it; both
        // seqs go through convertSeqFormat before use.
        makeGAModel("DM3908F").let { model ->
            model.setEventLabel(model.convertSeqFormat(admin7depthSeq), "셀러", null)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, model.convertSeqFormat(front7depthSeq))
                .addDimensions(GAKey.SHOCK_SELLER_CD_114, sellerCode)
                .addDimensions(GAKey.SHOCK_SELLER_NM_115, sellerName)
                .sendCommonEventTag(null, null, "페이지이동")
        }
    }

    /**
     * 스와이프
     */
    fun sendSwipeSeller() {
        makeGAModel("DM3908F")
            .setEventLabel("스와이프", null)
            .sendCommonEventTag(null, null, "스와이프")
    }
}
