/*
 * Sends analytics events for a picture-in-picture player showing feed content identified by a
 * platform type and a content id. Each event starts from a fresh model built by makeGAModel, with
 * a fixed category and action and the content dimensions. It then gets a label and goes out
 * through sendEvent, which adds the current page path as the PIP source.
 */
package com.velbenor.log.pip

import android.net.Uri
import com.velbenor.cjmall.common.analytics.ga.model.GACommonData
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.common.video.log.LogPlayerView

class LogPPDPip(
    private val platformType: String?,
    private val contentId: String?,
    private val shortsNm: String?
): LogPlayerView, LogPipImpl  {

    private fun makeGAModel(): GACommonModel {
        val gaCommonModel = GACommonModel()
        // VOD_ID is filled only when platformType is exactly "shorts"; for any other type, or
        // null, it is null. The content id is always sent under the platform content key.
        gaCommonModel
            .setEventCategory("퍼플닷피드", null, null)
            .setEventAction(null, "pip", "pip")
            .addDimensions(GAKey.VOD_ID, if (platformType == "shorts") contentId else null)
            .addDimensions(GAKey.VOD_NAME, shortsNm)
            .addDimensions(GAKey.PURPLE_DOT_PLATFORM_TYPE, platformType)
            .addDimensions(GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID, contentId)
        return gaCommonModel
    }

    private fun GACommonModel.sendEvent(gaAction: String?): GACommonModel {
        // Unlike LogPIP, the source is read from the shared GACommonData.pageUrl at send time, and
        // the page URL is left unchanged.
        val pagePath = Uri.parse(GACommonData.pageUrl).path
        this.addDimensions(GAKey.PIP_SOURCE, pagePath)
        return this.sendCommonEventTag(null, null, gaAction)
    }

    override fun sendClickCloseButtonEvent() {
        val model = makeGAModel()
        model.setEventLabel("닫기", null)
        model.sendEvent(gaAction = "클릭")
    }

    override fun sendMoveDetailEvent() {
        val model = makeGAModel()
        model.setEventLabel("상세이동", null)
        model.sendEvent(gaAction = "페이지이동")
    }

    /**
     * Manual and automatic plays both use the automatic-action GA action; only the label tells
     * them apart.
     */
    override fun sendPlayLog(isManualPlay: Boolean) {
        makeGAModel()
            .apply {
                if (isManualPlay)
                    setEventLabel("플레이버튼", null)
                else
                    setEventLabel("자동플레이", null)
            }
            .sendEvent(gaAction = "자동액션")
    }

    /**
     * These player callbacks send nothing.
     */
    override fun sendErrorLog(errorMsg: String) {}

    override fun sendPauseLog() {}

    override fun sendStopLog() {}

    override fun sendCompleteLog() {}
}
