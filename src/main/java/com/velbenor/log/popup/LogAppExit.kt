package com.velbenor.log.popup

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.data.popup.dto.PopupInfo
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity

/**
 * [홈] 앱종료팝업
 */
class LogAppExit {

    /**
     * [홈] 앱종료팝업 딤드영역 클릭 액션
     * @param homeTabId GNB 메뉴번호
     */
    fun closePopup(homeTabId: String?) {
        GACommonModel()
            .setEventCategory("홈", homeTabId, null)
            .setEventAction(null, "common", "앱종료팝업")
            .setEventLabel("딤드영역", null)
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * [홈] 앱종료팝업(배너) 배너 클릭 액션
     * @param homeTabId GNB 메뉴번호
     * @param popupInfo 팝업정보
     * @param depth7 위치(depth7)
     * @param scheduleInfo 타임딜정보
     */
    fun closePopupAndMovePage(
            homeTabId: String?,
            popupInfo: PopupInfo?,
            depth7: String,
            scheduleInfo: ScheduleInfoEntity?
    ) {
        // Without popup info nothing is logged, so a banner tap with no data leaves no trace.
        if (popupInfo == null) {
            return
        }
        // The popup id travels as an extra dimension alongside the link info set below.
        val map = hashMapOf(GAKey.EVENT_POPUP_ID to popupInfo.popupId.toString())
        GACommonModel()
            .setEventCategory("홈", homeTabId, null)
            .setEventAction(null, "common", "앱종료팝업")
            .setEventLabel(depth7, null)
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(popupInfo.linkTpCd, popupInfo.linkVal, popupInfo.linkMatrNm)
            .addDimensions(map)
            .sendCommonEventTag(null, null, "페이지이동")
    }

    /**
     * [홈] 앱종료 뒤로가기 or 종료버튼 클릭 액션
     * @param homeTabId GNB 메뉴번호
     * @param pressedBackButton 뒤로가기 클릭 여부
     */
    fun exitAppViaPopup(
        homeTabId: String?,
        pressedBackButton: Boolean
    ) {
        // The label records which control closed the app: the hardware back key or the popup's
        // exit button.
        val linkTypeDesc = if (pressedBackButton) {
            "뒤로가기물리버튼"
        } else {
            "종료버튼"
        }

        // Unlike the other popup events in this class, the second action argument here is null
        // instead of "common".
        GACommonModel()
            .setEventCategory("홈", homeTabId, null)
            .setEventAction(null, null, "앱종료팝업")
            .setEventLabel(linkTypeDesc, null)
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * [공통 GNB] 앱종료 알림 액션
     * @param clickCd clickCd
     * @param liveLogActCode LiveLog ActionCode clickCd
     */
    fun  exitAppViaToast(
        clickCd: String?,
        liveLogActCode : String?
    ){
        // This is the only event in this class that forwards clickCd and the LiveLog action code;
        // the rest pass null.
        GACommonModel()
            .setEventCategory("공통GNB", null, null)
            .setEventAction(null, "common", "앱종료알림")
            .setEventLabel("앱종료", null)
            .sendCommonEventTag(clickCd, liveLogActCode, "클릭")
    }
}
