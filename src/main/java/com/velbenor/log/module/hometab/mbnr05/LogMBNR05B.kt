/*
 * Logs user actions on a paginated home-tab banner module: play or pause of auto swipe, banner
 * clicks and swipes. Clicks go to GA and Amplitude, with a GA ecommerce event only for product
 * links. Swipes go to GA alone, and pagination goes only to LogBarPagination. Each public method
 * returns without logging when the tab id or module info is null. Every call builds new logger
 * objects, so the methods need no set order.
 */
package com.velbenor.log.module.hometab.mbnr05

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05BContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.log.common.barpagination.LogBarPagination

class LogMBNR05B {

    /**
     * 링크타입이 상품상세인지 검색
     */
    private fun isProductItem(linkTpCd: String?): Boolean {
        // "I" and "B" count as product links; null and every other code do not.
        return when (linkTpCd) {
            "I", "B" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun clickPaginationButton(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, isPlaying: Boolean) {
        if (homeTabId == null) return
        if (moduleBaseInfoEntity == null) return

        // isPlaying picks the event: true logs the start of auto swipe and false its stop, each
        // through a new LogBarPagination.
        if (isPlaying) {
            LogBarPagination().startAutoSwipe(homeTabId, moduleBaseInfoEntity)
        } else {
            LogBarPagination().stopAutoSwipe(homeTabId, moduleBaseInfoEntity)
        }
    }

    /**
     * 클릭 로그
     */
    fun sendClickGA(
        homeTabId: String?,
        baseInfoEntity: ModuleBaseInfoEntity?,
        content: MBNR05BContentEntity,
        scheduleInfo: ScheduleInfoEntity?,
    ) {

        if (homeTabId == null) return
        if (baseInfoEntity == null) return

        // VOD id and title dimensions are attached only for video banners, and their values are
        // null inside the map when shortsInfo is missing.
        val moduleProperty =
            if (content.isVideoBannerItem) {
                mapOf(
                    GAKey.VOD_ID to content.shortsInfo?.shortsId,
                    GAKey.VOD_NAME to content.shortsInfo?.shortsTit
                )
            } else {
                null
            }

        // Schedule info and link data are set before sendModuleEventTag, and the value that chain
        // returns is kept for the ecommerce call below.
        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId,
            "배너",
            content.frontDpSeq.toString(),
            content.dpSeq,
            actionType = "페이지이동",
            dimensionMap = moduleProperty
        )
            .setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(
                content.linkTpCd,
                content.linkVal,
                content.linkMatrNm
            )
            .sendModuleEventTag()

        if (isProductItem(content.linkTpCd)) {
            gaModuleModel.sendModuleEcommerce(
                homeTabId,
                content.linkVal,
                content.linkMatrNm,
                null,
                itemTypeCode = content.linkTpCd
            )
        }

        // Amplitude gets the click for every link type, with the banner position as a one-element
        // string list.
        AmplitudeBannerClickEventModel(
            moduleBaseInfoUiModel = baseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(content.frontDpSeq.toString()),
            linkTpCd = content.linkTpCd,
            linkValue = content.linkVal,
            linkMatrNm = content.linkMatrNm,
            pageUrl = baseInfoEntity.amplitudePageUrl,
            pageName = baseInfoEntity.amplitudePageName
        ).sendEvent()
    }

    /**
     * 스와이프 로그
     */
    fun sendSwipeGA(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?
    ) {
        if (homeTabId == null) return
        if (moduleBaseInfoEntity == null) return

        // A swipe has no content, so only the module, the tab id and the "스와이프" label and action
        // are sent.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }
}
