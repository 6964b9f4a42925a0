/*
 * Sends analytics events for the home bottom-sheet main popup: close for today, close, banner tap
 * and swipe. Each method builds its own GACommonModel with category 홈 and action 바텀시트팝업, adds the
 * home menu id dimension, and sends one common event tag. Only the banner tap adds position, popup
 * id, link, schedule and optional VOD data, and it may also send an ecommerce event before its
 * tag.
 */
package com.velbenor.log.popup

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.data.popup.dto.PopupInfo
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity

/**
 * [홈] 메인팝업
 */
class LogMainPopup {

    /**
     * [홈] 메인팝업(더보기) 오늘하루보지않기 클릭 액션
     * @param homeTabId GNB 메뉴번호
     */
    fun sendClickAllDayClose(homeTabId: String?) {
        GACommonModel()
                .setEventCategory("홈", homeTabId, null)
                .setEventAction(null, "common", "바텀시트팝업")
                .setEventLabel("오늘하루보지않기", null)
                .addDimensions(GAKey.HOME_MENUID_89, homeTabId)
                .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * [홈] 메인팝업(더보기) 닫기 클릭 액션
     * @param homeTabId GNB 메뉴번호
     */
    fun sendClickClose(homeTabId: String?) {
        GACommonModel()
                .setEventCategory("홈", homeTabId, null)
                .setEventAction(null, "common", "바텀시트팝업")
                .setEventLabel("닫기", null)
                .addDimensions(GAKey.HOME_MENUID_89, homeTabId)
                .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * [홈] 메인팝업(더보기) 배너 클릭 액션
     * @param popupInfo 팝업정보
     * @param position 노출순번
     * @param homeTabId GNB 메뉴번호 or 메인홈
     * @param scheduleInfo 타임딜정보
     * @param vodInfo VOD정보
     */
    fun sendMovePage(
            popupInfo : PopupInfo,
            position: Int,
            homeTabId: String?,
            vodInfo: ShortsInfoEntity? = null,
            scheduleInfo: ScheduleInfoEntity?
    ){
        // position is zero-based, while the sequence is one-based and zero-padded to three digits:
        // 0 gives "001" and 11 gives "012". A position of 999 or more gives four or more digits.
        val frontSeq7 = String.format("%03d", position+1)

        // A null homeTabId is stored as an empty string so the map holds no nulls.
        val dimensionMap = hashMapOf(
            GAKey.HOME_MENUID_89 to (homeTabId?:""),
            GAKey.EVENT_FRONT_7DEPTH_SEQ_102 to frontSeq7,
            GAKey.EVENT_POPUP_ID to popupInfo.popupId.toString(),
        )

        // The model is only built here. Its tag is sent at the end of the method, so the VOD
        // dimensions added below are part of the same event.
        val model = GACommonModel()
            .setEventCategory("홈", homeTabId, null)
            .setEventAction(null, "common", "바텀시트팝업")
            .setEventLabel("배너", null)
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(popupInfo.linkTpCd, popupInfo.linkVal, popupInfo.linkMatrNm)
            .addDimensions(dimensionMap)

        // 상품 이동인 경우 이커머스 전송
        if (model.isProductItem(popupInfo.linkTpCd)) {
            // Unlike the floating popup, the ecommerce event goes out before the page-move tag,
            // with an empty string in place of a null homeTabId.
            model.sendModuleEcommerce(homeTabId?:"", popupInfo.linkVal, popupInfo.linkMatrNm, null, popupInfo.linkTpCd)
        }

        // VOD 기본정보 추가
        if(vodInfo != null) {
            // When vodInfo is present, both VOD keys are always added; a missing shorts id or
            // title becomes an empty string.
            val vodMap = HashMap<GAKey, String>()
            vodMap[GAKey.VOD_ID] = vodInfo.shortsId ?: ""
            vodMap[GAKey.VOD_NAME] = vodInfo.shortsTit ?: ""
            model.addDimensions(vodMap)
        }

        // This is sent last so that it carries every dimension added above, including the optional
        // VOD ones.
        model.sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * [홈] 메인팝업(더보기) 스와이프 액션
     * @param homeTabId GNB 메뉴번호
     */
    fun sendSwipe(homeTabId: String?) {
        // Unlike the click methods, the last argument here is 스와이프 rather than 클릭.
        GACommonModel()
            .setEventCategory("홈", homeTabId, null)
            .setEventAction(null, "common", "바텀시트팝업")
            .setEventLabel("스와이프", null)
            .addDimensions(GAKey.HOME_MENUID_89, homeTabId)
            .sendCommonEventTag(null, null, "스와이프")
    }
}
