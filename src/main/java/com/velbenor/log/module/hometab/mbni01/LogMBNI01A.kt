/*
 * Logs user actions on the MBNI01A banner module. Banner and product clicks go to both GA and
 * Amplitude, while pagination toggles go to the pagination logger and swipes go to GA only. Each
 * method returns without logging when the module info or home tab id is null, and the click
 * methods also return when content is null. A click builds a GA module model, adds schedule info
 * and link or item data, and sends the event tag. It then sends an Amplitude event built from the
 * same content.
 */
package com.velbenor.log.module.hometab.mbni01

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01ContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.log.common.barpagination.LogBarPagination

class LogMBNI01A {
    /**
     * The banner click's GA event carries the banner's display and admin sequences plus the shorts
     * video id and title. Both video values are null when the content has no shortsInfo.
     */
    fun sendBannerClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNI01ContentEntity?,
        homeTabId: String?,
        scheduleInfo: ScheduleInfoEntity?
    ) {
        // These null checks also smart-cast the three values to non-null for the calls below,
        // while scheduleInfo may still be null.
        if (moduleBaseInfoEntity == null ||
            content == null ||
            homeTabId == null
        ) return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "배너",
                frontSeq7 = content.frontDpSeq.toString(),
                adminSeq7 = content.dpSeq,
                actionType = "페이지이동",
                dimensionMap = mapOf(
                    GAKey.VOD_ID to content.shortsInfo?.shortsId,
                    GAKey.VOD_NAME to content.shortsInfo?.shortsTit
                )
            )
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(
                content.linkTpCd,
                content.linkVal,
                content.linkMatrNm
            ).sendModuleEventTag()

        // Amplitude falls back to empty strings for a missing page name or URL, and it reports a
        // single front sequence, the banner's own.
        AmplitudeBannerClickEventModel(
            pageName = moduleBaseInfoEntity.amplitudePageName ?: "",
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl ?: "",
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(content.frontDpSeq.toString()),
            linkTpCd = content.linkTpCd,
            linkValue = content.linkVal,
            linkMatrNm = content.linkMatrNm
        ).sendEvent()
    }

    fun sendProductClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNI01ContentEntity?,
        itemInfoEntity: ItemInfoEntity?,
        homeTabId: String?,
        scheduleInfo: ScheduleInfoEntity?,
        itemPosition: Int
    ) {
        if (moduleBaseInfoEntity == null ||
            content == null ||
            homeTabId == null
        ) return

        // itemInfoEntity is not null-checked, so a null item is passed as is to both the GA model
        // and sendModuleEcommerce.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "배너|상품",
                frontSeq7 = content.frontDpSeq.toString(),
                adminSeq7 = content.dpSeq,
                actionType = "페이지이동",
                itemInfoEntity = itemInfoEntity
            )
            .setScheduleInfo(scheduleInfo)
            .sendModuleEventTag()
            .sendModuleEcommerce(itemInfoEntity)

        // Amplitude gets two front sequences: the banner's frontDpSeq, then itemPosition
        // unchanged. For example, banner 2 with item 0 gives ["2", "0"].
        AmplitudeProductClickEventModel(
            pageName = moduleBaseInfoEntity.amplitudePageName ?: "",
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl ?: "",
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            itemInfoUiModel = itemInfoEntity?.toUiModel(),
            contentFrontSequences = listOf(content.frontDpSeq.toString(), itemPosition.toString())
        ).sendEvent()
    }

    /**
     * When isPlaying is true, the pagination logger's auto-swipe start event is sent; otherwise
     * its stop event is sent. A new LogBarPagination is created on each call.
     */
    fun clickPaginationButton(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, isPlaying: Boolean) {
        if(homeTabId != null && moduleBaseInfoEntity !=null) {
            when (isPlaying) {
                true -> LogBarPagination().startAutoSwipe(homeTabId, moduleBaseInfoEntity)
                else -> LogBarPagination().stopAutoSwipe(homeTabId, moduleBaseInfoEntity)
            }
        }
    }

    /**
     * Sends a GA swipe event with only a depth label and action type, and no sequence fields.
     */
    fun sendSwipe(moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?){
        if(moduleBaseInfoEntity != null && homeTabId!=null){
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity = moduleBaseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()}
    }
}
