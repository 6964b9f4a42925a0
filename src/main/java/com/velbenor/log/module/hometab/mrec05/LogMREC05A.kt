/*
 * Records analytics for the MREC05A home-tab module from UI models. Product clicks and sorting-tab
 * clicks each send a GA module event and an Amplitude event, while swipes and tooltip clicks send
 * GA only. Both kinds of click name depth 7 the same way: text-type tabs add the tab name after a
 * "|" separator, and other tabs use the bare label. Amplitude describes the selected tab as a
 * single sorting FilterInfo built from tabId and tabName. No state is kept between calls.
 */
package com.velbenor.log.module.hometab.mrec05

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC05AItemUiModel

class LogMREC05A {

    /**
     * parentFrontSeq becomes frontSeq7, and displayItemIndex fills both dimension 106 and the
     * Amplitude sequence list. For example, a text tab named "best" gives depth 7 "소팅탭|best", and
     * a null tabName gives "소팅탭|null". Unlike the other methods here, homeTabId is passed on as
     * null instead of "".
     */
    fun sendItemClickGA(
        homeTabId: String?,
        moduleBaseInfoUiModel: ModuleBaseInfoUiModel,
        parentFrontSeq: Int,
        contentUiModel: MREC05AItemUiModel,
        tabName: String?,
        tabId: String?,
        isTextTabType: Boolean
    ) {
        // itemInfo may be null, and it is passed unchanged to the GA event, the ecommerce call and
        // Amplitude.
        val itemInfo = contentUiModel.itemInfo

        //1. GA 클릭
        val gaModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel,
            homeTabId = homeTabId,
            depthName7 = if (isTextTabType) "소팅탭|%s".format(tabName) else "소팅탭",
            frontSeq7 = parentFrontSeq.toString(),
            depthName9 = "추천상품",
            actionType = "페이지이동",
            itemInfoUiModel = itemInfo,
            dimensionMap = mapOf(
                GAKey.API_FROM_LOCATION_99 to contentUiModel.datasource,
                GAKey.API_RECO_MODEL_ID_139 to contentUiModel.recomModelId,
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to contentUiModel.displayItemIndex.toString()
            )
        )

        // Ad dimensions are added only when the item has adInfo. They have to be added before
        // gaModel is sent below, otherwise the tag would go out without them.
        itemInfo?.adInfo?.let { adInfo ->
            gaModel.addDimensions(GAKey.AD_CONTENTS_YN, "Y")
            // The decision value and click trackers are copied from adInfo as they are, alongside
            // the "Y" ad flag.
            gaModel.addDimensions(GAKey.AD_DECISION_VALUE, adInfo.decisionValue)
            gaModel.addDimensions(GAKey.AD_CLICK_TRACKER_URL, adInfo.clickTrackers)
        }

        // The event tag goes first, and the ecommerce event follows on the model that
        // sendModuleEventTag returns, with the same homeTabId and itemInfo.
        gaModel
            .sendModuleEventTag()
            .sendModuleEcommerce(
                homeTabId = homeTabId,
                itemInfo = itemInfo
            )

        //2. AMPLITUDE
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfoUiModel,
            itemInfoUiModel = itemInfo,
            contentFrontSequences = listOf(contentUiModel.displayItemIndex.toString()),
            filterList = listOf(
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    filterGroup = null,
                    filterCode = tabId,
                    filterName = tabName
                )
            ),
            pageUrl = moduleBaseInfoUiModel.amplitudePageUrl,
            pageName = moduleBaseInfoUiModel.amplitudePageName
        ).sendEvent()
    }

    /**
     * A sorting-tab click uses the same depth-7 naming as sendItemClickGA but with a "클릭" action
     * and no item. Its Amplitude filter event repeats the sorting FilterInfo.
     */
    fun clickSortingTab(
        homeTabId: String?,
        parentFrontSeq: Int,
        baseInfo: ModuleBaseInfoUiModel,
        tabName: String?,
        tabId: String?,
        isTextTabType: Boolean
    ) {
        //1. GA 클릭
        GAModuleModel().generateGAModuleModel(
            baseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = if (isTextTabType) "소팅탭|%s".format(tabName) else "소팅탭",
            frontSeq7 = parentFrontSeq.toString(),
            actionType = "클릭"
        ).sendModuleEventTag()

        //2. AMPLITUDE
        AmplitudeFilterClickEventModel(
            filterList = listOf(
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    filterGroup = null,
                    filterCode = tabId,
                    filterName = tabName
                )
            ),
            moduleBaseInfoUiModel = baseInfo,
            pageUrl = baseInfo.amplitudePageUrl,
            pageName = baseInfo.amplitudePageName
        ).sendEvent()


    }

    /**
     * A swipe across sorting tabs sends only a GA tag. A null homeTabId becomes an empty string.
     */
    fun sendSwipeSorting(
        homeTabId: String?,
        baseInfo: ModuleBaseInfoUiModel
    ) {
        GAModuleModel().generateGAModuleModel(
            baseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "소팅탭스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }

    /**
     * A product swipe sends only a GA tag, with the same null handling.
     */
    fun sendSwipeProduct(
        homeTabId: String?,
        baseInfo: ModuleBaseInfoUiModel
    ) {
        GAModuleModel().generateGAModuleModel(
            baseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }

    /**
     * A tooltip click sends only a GA tag, with the same null handling.
     */
    fun sendClickToolTipButton(
        homeTabId: String?,
        uiModel: ModuleBaseInfoUiModel
    ) {
        GAModuleModel().generateGAModuleModel(
            uiModel,
            homeTabId = homeTabId ?: "",
            depthName7 = "툴팁",
            actionType = "클릭"
        ).sendModuleEventTag()
    }
}
