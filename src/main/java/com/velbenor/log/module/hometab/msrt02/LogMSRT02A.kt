/*
 * Sends analytics for clicks and swipes in a module with sorting tabs. Each method builds a
 * GAModuleModel from the module's base info and sends its event tag. The two click methods also
 * send an Amplitude event that carries the sorting tab name as a SORTING filter. Product clicks
 * also send GA ecommerce data for the clicked item. The class holds no state, so calls are
 * independent and can come in any order.
 */
package com.velbenor.log.module.hometab.msrt02

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt.MSRT02ATabContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMSRT02A {

    /**
     * The frontDpSeq parameter is the product's position. It feeds GA dimension 106 through
     * convertSeqFormat and is also the single Amplitude content sequence. frontSeq7 and adminSeq7
     * come from the tab entity instead.
     */
    fun clickProduct(homeTabId: String?, entity: MSRT02ATabContentEntity, itemInfoEntity: ItemInfoEntity, frontDpSeq: Int, tabName: String?) {
        // Without base info the method returns before any GA or Amplitude event is sent.
        val moduleBaseInfo = entity.baseInfoEntity ?: return

        // The 7th depth is the tab name after a fixed prefix, so srttbNm "Best" gives "소팅탭|Best".
        // A null homeTabId is sent as an empty string. The event tag is sent first, then the
        // ecommerce data for the item.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = homeTabId ?: "",
                depthName7 = String.format("소팅탭|%s", entity.srttbNm),
                frontSeq7 = entity.frontDpSeq.toString(),
                adminSeq7 = entity.dpSeq?.toString(),
                depthName9 = "상품",
                actionType = "페이지이동",
                itemInfoEntity = itemInfoEntity,
                dimensionMap = mapOf(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat(frontDpSeq.toString()))
            ).sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfoEntity)

        // A missing Amplitude page name or URL falls back to an empty string, and the event is
        // still sent.
        val amplitudePageName = moduleBaseInfo.amplitudePageName ?: ""
        val amplitudePageUrl = moduleBaseInfo.amplitudePageUrl ?: ""

        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfo.toUiModel(),
            itemInfoUiModel = itemInfoEntity.toUiModel(),
            contentFrontSequences = listOf(frontDpSeq.toString()),
            filterList = listOf(
                FilterInfo(AmplitudeConstants.ClickEvent.FilterType.SORTING, null, null, tabName)
            ),
            pageUrl = amplitudePageUrl,
            pageName = amplitudePageName
        ).sendEvent()
    }

    fun clickSortingTab(homeTabId: String?, entity: MSRT02AEntity?, sortingTabInfo: SortingTabInfo?) {
        // Nothing is logged when the entity or its base info is null.
        entity?.moduleBaseInfo?.let { moduleBaseInfo ->
            GAModuleModel()
                .generateGAModuleModel(
                    moduleBaseInfo,
                    homeTabId = homeTabId ?: "",
                    depthName7 = String.format("소팅탭|%s", sortingTabInfo?.tabName),
                    frontSeq7 = sortingTabInfo?.frontDpSeq.toString(),
                    adminSeq7 = sortingTabInfo?.adminDpSeq.toString(),
                    actionType = "클릭"
                )
                .sendModuleEventTag()

            val amplitudePageName = entity.moduleBaseInfo?.amplitudePageName ?: ""
            val amplitudePageUrl = entity.moduleBaseInfo?.amplitudePageUrl ?: ""

            // Unlike the product click, this Amplitude event is a filter click with no item. It
            // carries only the selected tab name.
            AmplitudeFilterClickEventModel(
                filterList = listOf(
                    FilterInfo(AmplitudeConstants.ClickEvent.FilterType.SORTING, null, null, sortingTabInfo?.tabName)
                ),
                moduleBaseInfoUiModel = moduleBaseInfo.toUiModel(),
                pageUrl = amplitudePageUrl,
                pageName = amplitudePageName
            ).sendEvent()
        }
    }

    /**
     * A swipe across sorting tabs sends only a GA event tag, with no sequence or item fields. It
     * is sent on every call because the base info is non-null.
     */
    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel()
            .generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "소팅탭스와이프",
                actionType = "스와이프"
            )
            .sendModuleEventTag()
    }

    /**
     * Works like swipeTab, but the 7th depth is labelled as a product swipe.
     */
    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel()
            .generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "상품스와이프",
                actionType = "스와이프"
            )
            .sendModuleEventTag()
    }
}
