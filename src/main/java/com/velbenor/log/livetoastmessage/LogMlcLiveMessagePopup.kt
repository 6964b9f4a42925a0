/*
 * Sends GA analytics events for a live message popup. The constructor keeps the home tab,
 * broadcast and program identifiers. makeGaModel turns them into a fresh GACommonModel with a
 * fixed category, action and dimension set. Each public sender then adds its own label and event
 * type and sends the result. No state changes between calls, so the senders can be called in any
 * order and any number of times.
 */
package com.velbenor.log.livetoastmessage

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey

class LogMlcLiveMessagePopup(
    private val homeTabId: String?,
    private val bdCd: String?,
    private val bdNm: String?,
    private val pgmCd: String?,
    private val pgmNm: String?,
) {

    /**
     * A new model is built on every call, so a label set by one sender never carries over into
     * another. Null identifiers are passed to the model unchanged.
     */
    private fun makeGaModel(): GACommonModel{
        return GACommonModel()
            .setEventCategory(
                "홈",
                homeTabId,
                null
            )
            .setEventAction(
                null,
                "common",
                "라이브메시지팝업"
            )
            .addDimensions(GAKey.SHOCK_BROAD_CD_98, bdCd)
            .addDimensions(GAKey.SHOCK_PGM_NAME_CD_100, bdNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGMCD_103, pgmCd)
            .addDimensions(GAKey.EVENT_PRODUCT_PGMNM_104, pgmNm)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, "쇼크라이브")
    }

    /**
     * The label and the last sendCommonEventTag argument are the only things that differ between
     * this sender and the close and detail-page senders below.
     */
    fun sendDisplayEvent(){
        makeGaModel()
            .setEventLabel(
                null,
                "라이브메시지팝업노출",
                null
            )
            .sendCommonEventTag(null, null, "노출")
    }

    fun sendCloseEvent(){
        makeGaModel()
            .setEventLabel(
                null,
                "닫기",
                null
            )
            .sendCommonEventTag(null, null, "클릭")
    }

    fun sendMoveDetailPageEvent(){
        makeGaModel()
            .setEventLabel(
                null,
                "라이브상세가기",
                null
            )
            .sendCommonEventTag(null, null, "페이지이동")
    }
}
