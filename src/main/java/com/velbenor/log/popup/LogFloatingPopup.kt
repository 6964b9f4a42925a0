/*
 * Sends analytics events for the home tab's floating popup: one for its close button and one for a
 * tap that opens the linked page. Each method builds a new GACommonModel, chains category, action,
 * label and dimensions onto it, and ends with sendCommonEventTag. The page-move path also sends an
 * ecommerce event afterwards when the popup links to a product.
 */
package com.velbenor.log.popup

import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.data.popup.dto.PopupInfo
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity

class LogFloatingPopup {
    /**
     * 닫기 버튼 클릭
     * @param menuId GNB 메뉴번호
     */
    fun sendClickClose(menuId: String?) {
        GACommonModel()
            .setEventCategory("홈", menuId, null)
            .setEventAction(null, "common", "둥둥이팝업")
            .setEventLabel("닫기", null)
            .addDimensions(GAKey.HOME_MENUID_89, menuId)
            .sendCommonEventTag(null, null, "클릭")
    }

    /**
     * 팝업 클릭 액션
     * @param menuId GNB 메뉴번호
     * @param popupInfo 팝업 정보
     * @param scheduleInfo 타임딜 dimension
     */
    fun sendMovePage(
            menuId: String?,
            popupInfo: PopupInfo?,
            scheduleInfo: ScheduleInfoEntity?
    ) {
        // 데이터 유무 체크
        if (popupInfo == null) {
            // A null popup sends nothing, because both the popup id dimension and the link info
            // are read from it.
            return
        }

        // A null menuId is stored as an empty string so the map holds no nulls; the popup id is
        // sent as text.
        val dimensionMap = hashMapOf(
                GAKey.HOME_MENUID_89 to (menuId ?: ""),
                GAKey.EVENT_POPUP_ID to popupInfo.popupId.toString()
        )

        val model = GACommonModel()

        model.setEventCategory("홈", menuId, null)
                .setEventAction(null, "common", "둥둥이팝업")
                .setEventLabel(null, "배너", null)
                .setScheduleInfo(scheduleInfo)
                .setGALinkTpNItemInfo(popupInfo.linkTpCd, popupInfo.linkVal, popupInfo.linkMatrNm)
                .addDimensions(dimensionMap)
                .sendCommonEventTag(null, null, "페이지이동")

        // 상품 이동인 경우 이커머스 전송
        if (model.isProductItem(popupInfo.linkTpCd)) {
            // This runs after the page-move tag has already been sent, on the same model, and only
            // for link types that isProductItem accepts.
            model.sendModuleEcommerce(menuId, popupInfo.linkVal, popupInfo.linkMatrNm, null, popupInfo.linkTpCd)
        }
    }
}
