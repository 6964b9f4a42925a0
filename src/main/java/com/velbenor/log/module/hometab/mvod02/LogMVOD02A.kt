/*
 * Sends analytics for one home-tab module's sorting tabs and videos. Each public method checks its
 * inputs for null, builds a GAModuleModel event from the module base info, the home tab id and
 * fixed Korean labels, and sends it with sendModuleEventTag. The sorting-tab click and the video
 * click also send an Amplitude event carrying a single SORTING filter made from the tab's id and
 * name; the swipe sends GA only. The class holds no state, so its methods can be called in any
 * order and on any instance.
 */
package com.velbenor.log.module.hometab.mvod02

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod02.MVOD02AContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMVOD02A() {

    /**
     * 소팅탭 클릭
     */
    fun clickSortingTab(moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?, shortsListEntity: MVOD02AContentEntity?, sortingTabInfo: SortingTabInfo?) {
        // A null in any of the four arguments ends the call before either GA or Amplitude is sent,
        // so a half-filled sort click is never logged.
        if (moduleBaseInfoEntity == null || shortsListEntity == null || homeTabId == null || sortingTabInfo == null) return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId,
                String.format("소팅탭|%s", sortingTabInfo.tabName),
                sortingTabInfo.frontDpSeq.toString(),
                sortingTabInfo.adminDpSeq.toString(),
                null, null,
                "클릭",
                null, null)
            .sendModuleEventTag()


        val pageUrl = moduleBaseInfoEntity.amplitudePageUrl
        val pageName = moduleBaseInfoEntity.amplitudePageName

        // The Amplitude models take the UI form of the module info, so the entity is converted
        // here rather than passed as it is.
        val moduleBaseInfo = moduleBaseInfoEntity.toUiModel()

        val filterInfoList: List<FilterInfo> = listOf(
            FilterInfo(

                AmplitudeConstants.ClickEvent.FilterType.SORTING, null,

                sortingTabInfo.tabId,

                sortingTabInfo.tabName

            )
        )

        AmplitudeFilterClickEventModel(

            filterInfoList,

            moduleBaseInfo,

            null,

            pageUrl, // 페이지 정보

            pageName
        ).sendEvent()
    }

    /**
     * 영상 클릭
     */
    fun clickVideo(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        shortsInfo: ShortsInfoEntity?,
        sortingTabInfo: SortingTabInfo?,
        front9depthSeq: String,
    ) {
        // Same null rule as the sort click, with the video's shorts info in place of the content
        // list; front9depthSeq is non-null and is not checked.
        if (moduleBaseInfoEntity == null || shortsInfo == null || homeTabId == null || sortingTabInfo == null) return

        val model = GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId,
                String.format("소팅탭|%s", sortingTabInfo.tabName),
                sortingTabInfo.frontDpSeq.toString(),
                sortingTabInfo.adminDpSeq.toString(),
                "동영상",
                null,
                "페이지이동",
                null,
                mapOf(
                    GAKey.VOD_ID to shortsInfo.shortsId,
                    GAKey.VOD_NAME to shortsInfo.shortsTit,
                )
            )
        // front9depthSeq is formatted by a separate GAModuleModel used only for convertSeqFormat,
        // and it is stored on the model before sendModuleEventTag runs; Amplitude later gets the
        // raw, unformatted string in a one-item list.
        model.mFrontSeq9 = GAModuleModel().convertSeqFormat(front9depthSeq)
        model
            .setGALinkTpNItemInfo(
                "동영상",
                shortsInfo.shortsId,
                shortsInfo.shortsTit,
            )
            .sendModuleEventTag()


        val moduleBaseInfo = moduleBaseInfoEntity.toUiModel()
        val filterInfoList: List<FilterInfo> = listOf(
            FilterInfo(

                AmplitudeConstants.ClickEvent.FilterType.SORTING, null,

                sortingTabInfo.tabId,

                sortingTabInfo.tabName

            )
        )

        // The banner click carries the video link type code plus the shorts id and title,
        // alongside the same single sorting filter that the sort click sends.
        AmplitudeBannerClickEventModel(
            null,
            moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoEntity.amplitudePageName,
            moduleBaseInfo,
            listOf(front9depthSeq),
            filterInfoList,
            AmplitudeConstants.LinkType.LINK_VIDEO.typeCode,
            shortsInfo.shortsId,
            shortsInfo.shortsTit,
        ).sendEvent()
    }

    /**
     * 스와이프탭
     */
    fun swipeTab(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?) {
        // A swipe needs only the module info and the tab id and logs a fixed label with no tab
        // name, so which tab the swipe reached is not part of the event.
        if (moduleBaseInfoEntity == null || homeTabId == null) return

        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId,
                "소팅탭스와이프", null, null,
                null, null,
                "스와이프",
                null, null)
            .sendModuleEventTag()
    }
}
