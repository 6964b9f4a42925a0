/*
 * Sends GA common events when a user acts on a Braze in-app message. Each method builds a new
 * GACommonModel with the category "브레이즈", the campaign name as the action, and a fixed label. It
 * then sends the event with a third tag value that differs per method. A null campaign name sends
 * nothing.
 */
package com.velbenor.log.braze

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel

/**
 * 브레이즈 In App 메시지 로그
 */
class LogBrazeInAppMessage {

    // 페이지 이동
    fun onMovePageLink(campaignName: String?) {
        // Without a campaign name there is nothing to put in the action, so no event is sent.
        if (campaignName == null) {
            return
        }

        GACommonModel().apply {
            setEventCategory("브레이즈", null, null)
                .setEventAction(null, null, campaignName)
                .setEventLabel("페이지이동", null)
            sendCommonEventTag(null, null, "페이지이동")
        }
    }

    // 스킵
    fun onSkipMessage(campaignName: String?) {
        if (campaignName == null) {
            return
        }

        GACommonModel().apply {
            setEventCategory("브레이즈", null, null)
                .setEventAction(null, null, campaignName)
                .setEventLabel("스킵", null)
            // This one is tagged "자동액션", while page moves use "페이지이동" and closes use "클릭".
            sendCommonEventTag(null, null, "자동액션")
        }
    }

    // 팝업 닫기
    fun onCloseMessage(campaignName: String?) {
        if (campaignName == null) {
            return
        }

        GACommonModel().apply {
            setEventCategory("브레이즈", null, null)
                .setEventAction(null, null, campaignName)
                .setEventLabel("팝업닫기", null)
            sendCommonEventTag(null, null, "클릭")
        }
    }
}
