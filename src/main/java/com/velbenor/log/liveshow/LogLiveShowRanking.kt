/*
 * Logs the viewing-ranking section, where the more button, the category tabs and opening a show
 * each build from makeGAModel with one action code. The more button implements
 * LogLiveShowMoreButton.
 */
package com.velbenor.log.liveshow

import com.velbenor.cjmall.common.analytics.ga.model.GAKey

/**
 * 라이브쇼 - 시청랭킹
 */
class LogLiveShowRanking : LogLiveShow("라이브쇼시청랭킹"), LogLiveShowMoreButton {
    /**
     * 클릭 : 더보기
     */
    override fun sendClickMoreButton() {
        makeGAModel("DM3908G")
            .setEventLabel("더보기", null)
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 클릭 : 탭
     */
    fun sendClickCategory(categoryName: String) {
        // The label joins a fixed tab word and the category with a pipe; for example, categoryName
        // "Beauty" gives "탭|Beauty".
        makeGAModel("DM3908G")
            .setEventLabel(String.format("%s|%s", "탭", categoryName), null)
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 페이지 이동 : 라이브쇼
     */
    fun sendMovePageLiveShow(
        front9depthSeq: String?,
        categoryName: String?,
        liveShowId: String?,
        liveShowTitle: String?
    ) {
        // The same tab label starts a two-part label ending in "라이브쇼". A null categoryName is
        // rendered by String.format as the text "null".
        makeGAModel("DM3908G").let { model ->
            model.setEventLabel(String.format("%s|%s", "탭", categoryName), "라이브쇼")
                .addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, model.convertSeqFormat(front9depthSeq))
                .addDimensions(GAKey.SHOCK_BROAD_CD_98, liveShowId)
                .addDimensions(GAKey.SHOCK_PGM_NM_100, liveShowTitle)
                .sendCommonEventTag(null, null, "페이지이동")
        }
    }

}
