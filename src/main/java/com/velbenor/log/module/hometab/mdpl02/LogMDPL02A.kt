/*
 * Sends analytics for a home tab deal module when a user clicks a deal item, swipes the module, or
 * toggles a deal alarm. Each method builds a fresh GAModuleModel for the GA event, and item clicks
 * and alarm sign-ups also send an Amplitude event. The class holds no state. Item clicks and alarm
 * toggles report the deal position 1-based, derived from the entity's index, and send it to both
 * GA and Amplitude.
 */
package com.velbenor.log.module.hometab.mdpl02

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealItemViewType
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.DealPlanListEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl02.MDPL02AEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * 홈탭 MDPL02A 모듈 로그
 */
class LogMDPL02A {

    /**
     * 예고 / 진행중 딜 아이템 클릭
     */
    fun sendProductDetailItemGAModel(
        itemViewType: DealItemViewType,
        dealPlanListEntity: DealPlanListEntity?,
        scheduleInfo: ScheduleInfoEntity?
    ) {
        // Only DealItemViewType.ComingSoon counts as coming soon. Every other view type takes the
        // in-progress tile name and action label.
        val isComingSoonView = itemViewType == DealItemViewType.ComingSoon
        val tileName = if (isComingSoonView) "예고상품" else "진행중상품"
        val eventName = if (isComingSoonView) "클릭" else "페이지이동"
        // The position is 1-based, so index 0 gives "1" and index 4 gives "5". A null entity or
        // null index also gives "1".
        val tileClassification = ((dealPlanListEntity?.index ?: 0) + 1).toString()

        // A null entity falls back to an empty ModuleBaseInfoEntity, so the GA event is still
        // sent. Schedule info is set before the event tag is sent, and the returned model is then
        // reused for ecommerce.
        GAModuleModel().generateGAModuleModel(
            dealPlanListEntity?.moduleBaseInfo ?: ModuleBaseInfoEntity(),
            homeTabId = dealPlanListEntity?.homeTabId,
            depthName7 = tileName,
            frontSeq7 = tileClassification,
            actionType = eventName,
            itemInfoEntity = dealPlanListEntity?.itemInfo
        ).setScheduleInfo(scheduleInfo).sendModuleEventTag().let { model ->
            // 예고상품은 이커머스 전송 제외
            if (!isComingSoonView) {
                // Ecommerce data goes out only for in-progress items, using the same itemInfo as
                // the GA event.
                model.sendModuleEcommerce(dealPlanListEntity?.itemInfo)
            }
        }

        // Amplitude 페이지 정보
        val pageName = dealPlanListEntity?.moduleBaseInfo?.amplitudePageName ?: ""
        // Missing module info gives empty strings for the Amplitude page name and URL, not null.
        val pageUrl = dealPlanListEntity?.moduleBaseInfo?.amplitudePageUrl ?: ""

        // Unlike ecommerce, the Amplitude product click is sent for coming-soon and in-progress
        // items alike. Its content sequence is the same 1-based position that GA gets as
        // frontSeq7.
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = dealPlanListEntity?.moduleBaseInfo?.toUiModel(),
            itemInfoUiModel = dealPlanListEntity?.itemInfo?.toUiModel(),
            contentFrontSequences = listOf(tileClassification),
            pageUrl = pageUrl,
            pageName = pageName
        ).sendEvent()
    }

    /* 스와이프 시 */
    fun sendSwipeGAModel(mdpl02Entity: MDPL02AEntity?, homeTabId: String?) {
        // Nothing is sent when the entity or its moduleBaseInfo is null. The home tab id comes
        // from the parameter, not from the entity.
        mdpl02Entity?.moduleBaseInfo?.let { info ->
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity = info,
                homeTabId = homeTabId
            ).sendModuleEventTag("스와이프", null, "스와이프", null, null)
        }
    }

    // 알람 설정/취소
    fun toggleAlarm(isChecked: Boolean, dealPlanListEntity: DealPlanListEntity?) {
        // This uses the same 1-based formula as item clicks, so index 2 gives "3".
        val index = ((dealPlanListEntity?.index ?: 0) + 1).toString()
        // The map stays empty and is passed as dimensionMap unchanged.
        val params = HashMap<GAKey, String?>()
        val eventName = if (isChecked) "알림신청" else "알림신청취소"
        // When the entity or its moduleBaseInfo is null, neither GA nor Amplitude is sent. Inside
        // the block the entity is smart-cast to non-null.
        dealPlanListEntity?.moduleBaseInfo?.let { info ->
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity = info,
                homeTabId = dealPlanListEntity.homeTabId,
                depthName7 = eventName,
                frontSeq7 = index,
                actionType = "클릭",
                adminSeq9 = null,
                dimensionMap = params
            ).sendModuleEventTag()

            // 알림신청인 경우 Amplitude로 알림신청 이벤트 수집
            if (isChecked) {
                val pageName = dealPlanListEntity.moduleBaseInfo?.amplitudePageName ?: ""
                val pageUrl = dealPlanListEntity.moduleBaseInfo?.amplitudePageUrl ?: ""
                // The notification type is always LIMITED_OPEN. A cancel (isChecked false) reaches
                // GA only.
                AmplitudeNotificationClickEventModel(
                    notificationType = AmplitudeNotificationClickEventModel.NotificationType.LIMITED_OPEN,
                    moduleBaseInfoUiModel = info.toUiModel(),
                    itemInfoUiModel = dealPlanListEntity.itemInfo?.toUiModel(),
                    contentFrontSequences = listOf(index),
                    pageUrl = pageUrl,
                    pageName = pageName
                ).sendEvent()
            }
        }
    }
}
