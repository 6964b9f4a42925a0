/*
 * Sends analytics events for a home module with sorting tabs and program gates. Each method builds
 * a GA module event from the module base info and sends it, and some methods also send an
 * Amplitude event. The class keeps no state, so callers pass the item, its front sequence, the
 * module base info and the home tab id on every call. When the module base info is null, no GA
 * event is sent. Only sendSortingTabClickEvent still sends its Amplitude event in that case, with
 * null page and module fields.
 */
package com.velbenor.log.module.hometab.mbnr07

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr07.MBNR07ASrttbItem
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMBNR07A {

    /**
     * isFromButton selects one of the two depth-7 labels, and frontSeq7 is sent as text, so 3
     * becomes "3". The GA and Amplitude events are both sent only when moduleBaseInfo is non-null.
     */
    fun sendContentClickEvent(
        isFromButton: Boolean,
        frontSeq7: Int,
        item: MBNR07ASrttbItem?,
        moduleBaseInfo: ModuleBaseInfoEntity?,
        homeTabId: String?,
        scheduleInfo: ScheduleInfoEntity?
    ) {
        moduleBaseInfo?.let {
            val model = GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId,
                depthName7 = if (isFromButton) {
                    "PGM게이트안내문구"
                } else {
                    "PGM게이트"
                },
                frontSeq7 = frontSeq7.toString(),
                actionType = "페이지이동"
            )
            // The link fields are set on the model after it is generated. If item is null, the
            // link type, code and label stay null in the GA event.
            model.mLinkType = item?.linkTpCd
            model.mContentsCd = item?.linkVal
            model.mContentsLabel = item?.linkMatrNm
            // Schedule info is attached before sendModuleEventTag so that it is included in the
            // same GA event.
            model.setScheduleInfo(scheduleInfo)
                .sendModuleEventTag()

            // The Amplitude banner click reuses the item's link fields. It reports the item's
            // sorting tab name as a single SORTING filter, with the two middle filter values left
            // null.
            AmplitudeBannerClickEventModel(
                moduleBaseInfoUiModel = it.toUiModel(),
                contentFrontSequences = listOf(frontSeq7.toString()),
                linkTpCd = item?.linkTpCd,
                linkValue = item?.linkVal,
                linkMatrNm = item?.linkMatrNm,
                filterList = listOf(FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    null,
                    item?.srttbNm
                )),
                pageUrl = it.amplitudePageUrl,
                pageName = it.amplitudePageName
            ).sendEvent()
        }
    }


    /**
     * 알림신청취소 클릭 GA 추가
     */
    fun sendNoticeAlarmOffGA(
        frontSeq7: Int,
        item: MBNR07ASrttbItem?,
        moduleBaseInfo: ModuleBaseInfoEntity?,
        homeTabId: String?
    ) {
        // Cancelling a notice sends only a GA click event; no Amplitude event is sent.
        moduleBaseInfo?.let {
            GAModuleModel()
                .generateGAModuleModel(
                    it,
                    homeTabId = homeTabId,
                    depthName7 = "알림신청취소",
                    frontSeq7 = frontSeq7.toString(),
                    actionType = "클릭"
                )
                .sendModuleEventTag()
        }
    }

    /**
     * @note 알림신청 클릭이벤트 GA/Ampl 추가
     */
    fun sendNoticeAlarmOnGA(
        frontSeq7: Int,
        item: MBNR07ASrttbItem?,
        moduleBaseInfo: ModuleBaseInfoEntity?,
        homeTabId: String?
    ) {
        moduleBaseInfo?.let {
            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId,
                depthName7 = "알림신청",
                frontSeq7 = frontSeq7.toString(),
                actionType = "클릭"
            ).sendModuleEventTag()

            // If item or its programInfo is null, the values in the program name, code and type
            // properties are null.
            val model = AmplitudeNotificationClickEventModel(
                notificationType = AmplitudeNotificationClickEventModel.NotificationType.PGM,
                moduleBaseInfoUiModel = it.toUiModel(),
                pageName = it.amplitudePageName,
                pageUrl = it.amplitudePageUrl,
                contentFrontSequences = listOf(frontSeq7.toString()),
                properties = mapOf(
                    "pgm_name"  to item?.programInfo?.pgmNm,
                    "pgm_code" to item?.programInfo?.pgmCd,
                    "pgm_type" to item?.programInfo?.pgmType
                )
            )
            model.sendEvent()
        }
    }

    /**
     * @note 소팅탭 GA/Ampl 추가
     */
    fun sendSortingTabClickEvent(
        entity: MBNR07AEntity?,
        homeTabId: String?,
        tabInfo: SortingTabInfo?
    ) {
        // The sorting GA event passes no frontSeq7, because a tab click has no content position.
        entity?.moduleBaseInfo?.let {
            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId,
                depthName7 = "소팅",
                actionType = "클릭"
            ).sendModuleEventTag()
        }
        // This call sits outside the let above. It therefore fires even when entity or its
        // moduleBaseInfo is null, and then sends null page and module fields.
        AmplitudeFilterClickEventModel(
            listOf(FilterInfo(AmplitudeConstants.ClickEvent.FilterType.SORTING, null, null, tabInfo?.tabName)),
            pageUrl = entity?.moduleBaseInfo?.amplitudePageUrl,
            pageName = entity?.moduleBaseInfo?.amplitudePageName,
            moduleBaseInfoUiModel = entity?.moduleBaseInfo?.toUiModel()
        ).sendEvent()
    }

    fun sendSwipeEvent(
        fromSorting: Boolean,
        entity: MBNR07AEntity?,
        homeTabId: String?
    ) {
        // fromSorting chooses between the two depth-7 labels, and the action type is a swipe
        // either way. Only a GA event is sent.
        entity?.moduleBaseInfo?.let {
            GAModuleModel().generateGAModuleModel(
                it,
                homeTabId = homeTabId,
                depthName7 = if (fromSorting) "소팅탭스와이프" else "스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()
        }
    }
}
