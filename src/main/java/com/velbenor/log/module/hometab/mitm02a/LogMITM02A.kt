/*
 * Logs swipes, alarm toggles and product detail clicks for a MITM02A module from its UI model.
 * Every path reads only the first content entry, and the click path reads only that entry's first
 * item. Each returns quietly when those are missing. The content's display sequence plus one is
 * the position sent to GA and Amplitude. The module base info is required for swipes and alarm
 * toggles, but a click falls back to a default base info. Amplitude receives a notification event
 * only when an alarm is turned on, and a product event on every click that passes the item check.
 */
package com.velbenor.log.module.hometab.mitm02a

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeNotificationClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mitm.MITM02AUiModel
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.view.MITM02Module

class LogMITM02A {

    // 스와이프
    fun sendSwipeGAModel(
        uiModel: MITM02AUiModel?,
        tabId: String?
    ) {
        // Nothing is sent when the UI model or its base info is null. The tab id is passed on even
        // when null, and the labels go to sendModuleEventTag instead of to generateGAModuleModel.
        uiModel?.moduleBaseInfo?.let { moduleBaseInfo ->
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfo,
                tabId
            ).sendModuleEventTag(
                "스와이프",
                null,
                "스와이프",
                null,
                null
            )
        }
    }

    // 알람 설정
    fun toggleAlarm(
        settings: Boolean,
        uiModel: MITM02AUiModel?,
        tabId: String?,
        itemInfo: ItemInfoUiModel?
    ) {
        // Only the first content entry counts, so a null or empty content list ends the call
        // before any event.
        val content = uiModel?.contentList?.getOrNull(0) ?: return
        // Shifts the display sequence to one-based: sequence 2 gives "3", and a null sequence
        // gives "1".
        val compSeq = ((content.displaySequence ?: 0) + 1).toString()

        // This map stays empty, so this method adds no entries through dimensionMap.
        val extraProperties = hashMapOf<GAKey, String>()

        // true picks the request label and false picks the cancel label.
        val tag: String = if (settings) {
            "알림신청"
        } else {
            "알림신청취소"
        }
        // Checked after the content lookup, so missing base info also stops both the GA and
        // Amplitude events.
        val moduleBaseInfo = uiModel.moduleBaseInfo ?: return
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfo,
            tabId,
            depthName7 = tag,
            frontSeq7 = compSeq,
            actionType = "클릭",
            itemInfoUiModel = null,
            dimensionMap = extraProperties
        ).sendModuleEventTag()

        // Only switching the alarm on sends the LIMITED_OPEN notification click, with the same
        // one-based sequence as the GA tag. Cancelling sends only the GA tag.
        if (settings) {
            val amplitudePageName = uiModel.moduleBaseInfo?.amplitudePageName.orEmpty()
            val amplitudePageUrl = uiModel.moduleBaseInfo?.amplitudePageUrl.orEmpty()

            AmplitudeNotificationClickEventModel(
                notificationType = AmplitudeNotificationClickEventModel.NotificationType.LIMITED_OPEN,
                moduleBaseInfoUiModel = moduleBaseInfo,
                itemInfoUiModel = itemInfo,
                contentFrontSequences = listOf(
                    compSeq
                ),
                pageUrl = amplitudePageUrl,
                pageName = amplitudePageName
            ).sendEvent()
        }
    }

    fun sendProductDetailItemGAModel(
        itemViewType: MITM02Module.DealType,
        uiModel: MITM02AUiModel?,
        tabId: String?,
    ) {

        // The first item of the first content entry is the one logged, and without it no event is
        // sent.
        val itemInfo = uiModel?.contentList?.getOrNull(0)?.itemInfoList?.getOrNull(0) ?: return
        // CLOSED and SOLD_OUT share one label. Any other deal type yields null, which is still
        // passed as the third argument below.
        val itemStatus = when (itemViewType) {
            MITM02Module.DealType.DEALING -> "진행중상품"
            MITM02Module.DealType.CLOSED, MITM02Module.DealType.SOLD_OUT -> "종료상품"
            MITM02Module.DealType.TEMP_SOLD_OUT -> "재고소진상품"
            MITM02Module.DealType.OPEN_PREP -> "예고상품"
            else -> {
                null
            }
        }

        // Uses the same one-based sequence as toggleAlarm, e.g. displaySequence 0 becomes "1".
        val compSeq = ((uiModel.contentList?.getOrNull(0)?.displaySequence ?: 0) + 1).toString()

        // Missing base info is replaced by a default ModuleBaseInfoUiModel so the click is still
        // tagged. sendModuleEcommerce here takes only the item, without a tab id.
        GAModuleModel().generateGAModuleModel(
            uiModel.moduleBaseInfo ?: ModuleBaseInfoUiModel(),
            tabId,
            itemStatus,
            compSeq,
            actionType = "페이지이동",
            itemInfoUiModel = itemInfo
        ).sendModuleEventTag()
            .sendModuleEcommerce(itemInfo)


        //-- 어플리츠드 전송
        val amplitudePageName = uiModel.moduleBaseInfo?.amplitudePageName.orEmpty()
        val amplitudePageUrl = uiModel.moduleBaseInfo?.amplitudePageUrl.orEmpty()

        // Unlike the GA call, the Amplitude event gets the base info as is, possibly null, and the
        // page name and URL default to empty strings.
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = uiModel.moduleBaseInfo,
            itemInfoUiModel = itemInfo,
            contentFrontSequences = listOf(
                compSeq
            ),
            pageUrl = amplitudePageUrl,
            pageName = amplitudePageName
        ).sendEvent()

    }


}
