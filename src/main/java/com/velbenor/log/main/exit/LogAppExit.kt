/*
 * Builds and sends analytics events for the app-exit popup and the exit toast. Each method creates
 * a new GACommonModel, chains the category, action and label setters, and ends with
 * sendCommonEventTag. The class holds no fields, so the methods share no state and can be called
 * in any order.
 */
package com.velbenor.log.main.exit

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel

class LogAppExit {
    /**
     * 앱 종료 팝업 닫기
     */
    fun closePopup(homeTabId: String?, templateCode: String?) {
        // Tapping the dimmed area is logged with a fixed label and the page-move event type, not
        // as a click.
        GACommonModel()
                .setEventCategory("홈", homeTabId, templateCode)
                .setEventAction(null, null, "앱종료팝업")
                .setEventLabel("딤드영역", null)
            .sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * 앱 종료 팝업 닫기 + 이동
     */
    fun closePopupAndMovePage(
            homeTabId: String?,
            templateCode: String?,
            linkType: String?,
            contentsCd :String?,
            contentsLabel :String?,
            depth7 : String
    ) {
        // The caller's depth7 becomes the label, and the link type and content fields are attached
        // so the destination is recorded.
        GACommonModel()
                .setEventCategory("홈", homeTabId, templateCode)
                .setEventAction(null, null, "앱종료팝업")
                .setEventLabel(depth7, null)
                .setGALinkTpNItemInfo(linkType, contentsCd, contentsLabel)
            .sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * 앱 종료 팝업에서 종료
     */
    fun exitAppViaPopup(homeTabId: String?, templateCode: String?, pressedBackButton: Boolean) {
        var label = "종료버튼"

        // Both exit paths send the same event and differ only in label: the default exit-button
        // label is replaced when the hardware back key was used.
        if (pressedBackButton) {
            label = "뒤로가기물리버튼"
        }

        GACommonModel()
                .setEventCategory("홈", homeTabId, templateCode)
                .setEventAction(null, null, "앱종료팝업")
                .setEventLabel(label, null)
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 앱 종료 토스트
     */
    fun exitAppViaToast(clickCd: String?, liveLogActCode: String?) {
        // Unlike the popup events, this one uses the common GNB category and passes clickCd and
        // liveLogActCode through to the send.
        GACommonModel()
                .setEventCategory("공통GNB", null, null)
                .setEventAction(null, "alert", "앱종료알림")
                .setEventLabel("앱종료", null)
            .sendCommonEventTag(clickCd, liveLogActCode, "클릭")
    }
}
