/*
 * Builds and sends analytics events for the main home popup: closing it for today, closing it,
 * moving to a linked page, and swiping. Each method first builds a click code by formatting a
 * LiveLogConstants pattern with the banner id. It then creates a GACommonModel tagged with
 * home-tab and popup-id dimensions and sends it with that code. The class has no fields, so no
 * state is shared between calls.
 */
package com.velbenor.log.mainpopup

import android.text.TextUtils
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.init.model.MainPopupItem

/**
 * 메인 팝업 로그
 */
class LogMainPopup {
    /**
     * 오늘하루 보지 않기 로그
     */
    fun sendClickAllDayClose(homeTabId: String?, bannerType: String?, bannerId: Long) {
        var clickCd = ""

        // bannerType is matched case-insensitively, with "S" for swipe and "I" for image. Any
        // other value, including null, falls through to the HTML pattern.
        when {
            "S".equals(bannerType, true) -> {
                clickCd = String.format(LiveLogConstants.MAINPOPUP_SWIPE_TODAY_CLOSE, bannerId)
            }
            "I".equals(bannerType, true) -> {
                clickCd = String.format(LiveLogConstants.MAINPOPUP_IMG_TODAY_CLOSE, bannerId)
            }
            else -> {
                clickCd = String.format(LiveLogConstants.MAINPOPUP_HTML_TODAY_CLOSE, bannerId)
            }
        }

        GACommonModel()
                .setEventCategory("홈", homeTabId, null)
                .setEventAction(null, "mainpopup", "메인팝업")
                .setEventLabel("오늘하루보지않기", null)
                .addDimensions(GAKey.HOME_MENUID_89, homeTabId)
                .addDimensions(GAKey.EVENT_POPUP_ID, bannerId.toString())
            .sendCommonEventTag(clickCd, "click", "클릭")
    }

    /**
     * 닫기 로그
     */
    fun sendClickClose(homeTabId: String?, bannerType: String?, bannerId: Long) {
        // Unlike the today-close log, a null or empty bannerType sends nothing here. Other
        // unrecognised types still use the HTML pattern.
        if (!TextUtils.isEmpty(bannerType)) {
            var clickCd = ""

            when {
                "S".equals(bannerType, true) -> {
                    clickCd = String.format(LiveLogConstants.MAINPOPUP_SWIPE_CLOSE, bannerId)
                }
                "I".equals(bannerType, true) -> {
                    clickCd = String.format(LiveLogConstants.MAINPOPUP_IMG_CLOSE, bannerId)
                }
                else -> {
                    clickCd = String.format(LiveLogConstants.MAINPOPUP_HTML_CLOSE, bannerId)
                }
            }

            GACommonModel()
                    .setEventCategory("홈", homeTabId, null)
                    .setEventAction(null, "mainpopup", "메인팝업")
                    .setEventLabel("닫기", null)
                    .addDimensions(GAKey.HOME_MENUID_89, homeTabId)
                    .addDimensions(GAKey.EVENT_POPUP_ID, bannerId.toString())
                .sendCommonEventTag(clickCd, "click", "클릭")
        }
    }

    /**
     * 이동 로그
     */
    fun sendMovePage(popupInfo: MainPopupItem.MainPopupInfo, position: Int, homeTabId: String?, vodInfo: MainPopupItem.MainPopupInfo.VodInfo? = null) {
        // Both values are zero-padded to three digits. The position is zero-based, so position 0
        // becomes "001" and position 11 becomes "012".
        val dpSeqStr = String.format("%03d", popupInfo.dpSeq)
        val bannerPositionStr = String.format("%03d", position + 1)
        var clickCd = ""

        val isSwipe = "S".equals(popupInfo.bannerType, true)
        // The image check reads bnrTpCd rather than bannerType and accepts "I" or "V". If either
        // flag is set, the code carries the id, dpSeq and position; otherwise it uses the id-only
        // pattern.
        val isImg = ("I".equals(popupInfo.bnrTpCd, true) || "V".equals(popupInfo.bnrTpCd, true))

        if (isSwipe || isImg) {
            clickCd = String.format(LiveLogConstants.MAINPOPUP_SWIPE_BANNER_SEQ, popupInfo.bannerId.toString(), dpSeqStr, bannerPositionStr)
        } else {
            clickCd = String.format(LiveLogConstants.MAINPOPUP_IMG, popupInfo.bannerId.toString())
        }

        // This is kept as a variable so VOD dimensions can be added before sending. The padded
        // dpSeq becomes the label, and the padded position goes into the 7-depth sequence
        // dimension.
        var gaModel = GACommonModel()
                .setEventCategory("홈", homeTabId, null)
                .setEventAction(null, "mainpopup", "메인팝업")
                .setEventLabel(dpSeqStr, "배너", null)
                .setGALinkTpNItemInfo(popupInfo.linkTpCd?.code, popupInfo.linkVal, popupInfo.linkMatrNm)
                .addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, bannerPositionStr)
                .addDimensions(GAKey.HOME_MENUID_89, homeTabId)
                .addDimensions(GAKey.EVENT_POPUP_ID, popupInfo.bannerId.toString())

        // VOD 테그가 있을 경우 추가
        if(vodInfo != null) {
            // The VOD id and name are added as one extra dimension map, and only when vodInfo is
            // supplied.
            val vodTag = HashMap<GAKey, String>()
            vodTag.put(GAKey.VOD_ID, vodInfo.vodId)
            vodTag.put(GAKey.VOD_NAME, vodInfo.vodTitle)

            gaModel.addDimensions(vodTag)
        }

        // The send comes last so that any VOD dimensions added above are included in the event.
        gaModel.sendCommonEventTag(clickCd, "click", "페이지이동")
    }

    /**
     * 스와이프 로그
     */
    fun sendSwipe(homeTabId: String?, bannerId: Long) {
        // Swipes use their own pattern with only the banner id, and send "swipe" as the live-log
        // action code.
        val clickCd = String.format(LiveLogConstants.MAINPOPUP_SWIPE, bannerId.toString())

        GACommonModel()
                .setEventCategory("홈", homeTabId, null)
                .setEventAction(null, "mainpopup", "메인팝업")
                .setEventLabel("스와이프", null)
                .addDimensions(GAKey.HOME_MENUID_89, homeTabId)
                .addDimensions(GAKey.EVENT_POPUP_ID, bannerId.toString())
            .sendCommonEventTag(clickCd, "swipe", "스와이프")
    }
}
