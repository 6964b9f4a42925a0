/*
 * Sends GA events for the push-notification list screen. Two private factories each build a fresh
 * model with a fixed category and action on every call. Each public method chains a label, and
 * sometimes item info, onto one of them and then sends a click or move event. No state is kept
 * between calls.
 */
package com.velbenor.log.push

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel

/**
 * My 푸시 목록 LOG
 */
object LogMyPushList {

    private fun createMyPushListGAModel() = GACommonModel()
        .setEventCategory("받은알림", null, null)
        .setEventAction(null, "my", "받은알림")

    private fun createRegisterPushListGAModel() = GACommonModel()
        .setEventCategory("신청알림", null, null)
        .setEventAction(null, "my", "신청알림")

    // (신청한알림 / 받은알림 중 ) 받은알림 선택
    fun clickMyPushList() {
        createRegisterPushListGAModel()
            .setEventLabel("받은알림함", null)
            .sendCommonEventTag(null, "click", "클릭")
    }

    // (신청한알림 / 받은알림 중 ) 신청한알림 선택
    fun clickRegisterPushList() {
        createMyPushListGAModel()
            .setEventLabel("신청한알림함", null)
            .sendCommonEventTag(null, "click", "클릭")
    }

    // 신청알림 받기 클릭
    fun moveToRegisterPushScreen() {
        createMyPushListGAModel()
            .setEventLabel("알림설정", null)
            .sendCommonEventTag(null, "move", "페이지이동")
    }

    // 편성표 아이템 클릭
    fun moveToScheduleScreen() {
        createMyPushListGAModel()
            .setEventLabel("알림신청", null)
            .sendCommonEventTag(null, "move", "페이지이동")
    }

    // 소팅탭 이벤트
    fun clickCategory(categoryNm: String?) {
        // The label joins the fixed tab text and the category with a pipe; String.format turns a
        // null category into the text "null", so the label becomes "소팅탭|null".
        val label = String.format("%s|%s", "소팅탭", categoryNm)

        createMyPushListGAModel()
            .setEventLabel(label, null)
            .sendCommonEventTag(null, "click", "클릭")
    }

    // 아이템 클릭 이벤트
    fun clickItem(categoryNm: String?, pushMessage: String?) {
        val label = String.format("%s|%s", "소팅탭", categoryNm)

        // This is the only method here that sets a second label part ("푸시") and passes pushMessage
        // as item info before it sends a move event.
        createMyPushListGAModel()
            .setEventLabel(label, "푸시")
            .setGALinkTpNItemInfo(null, null, pushMessage)
            .sendCommonEventTag(null, "move", "페이지이동")
    }
}
