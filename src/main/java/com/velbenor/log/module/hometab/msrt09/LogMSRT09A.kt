/*
 * Reports user actions on the MSRT09A home module to GA and, for clicks, also to Amplitude. The
 * module base info and home tab id are fixed at construction and shared by every method, so one
 * instance always reports for the same module and tab. Click methods build the GA event first,
 * then an Amplitude event whose filter list holds a single sorting filter made from the tab id and
 * tab name. Swipe methods send only GA events. When moduleBaseInfo is null, the sending methods
 * return before building anything.
 */
package com.velbenor.log.module.hometab.msrt09

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

/**
 * 홈탭 > MSRT09 모듈 로그
 */
class LogMSRT09A(
    private val moduleBaseInfo: ModuleBaseInfoUiModel?,
    private val homeTabId: String?
) {
    /**
     * 소팅탭 클릭
     */
    fun sendClickSortingTabEvent(tabName: String?, tabId: String?, adminSequence: String?, frontTabIndex: Int) {
        // The local copy gives a non-null name for the rest of the method. With no base info,
        // neither the GA event nor the Amplitude event is sent.
        val moduleBaseInfo = this.moduleBaseInfo ?: return

        // GA
        GAModuleModel().run {
            // homeTabId is qualified with the class label so that the constructor value is used
            // rather than any same-named member of the GAModuleModel receiver. frontTabIndex is
            // zero-based, so index 0 becomes "1" before convertSeqFormat. A null tabName appears
            // as "null" in the depth label through the string template.
            generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = this@LogMSRT09A.homeTabId,
                depthName7 = "소팅탭|${tabName}",
                frontSeq7 = this.convertSeqFormat((frontTabIndex + 1).toString()),
                adminSeq7 = this.convertSeqFormat(adminSequence),
                actionType = "클릭"
            ).sendModuleEventTag()
        }

        // AMPLITUDE
        AmplitudeFilterClickEventModel(
            filterList = listOf(
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    filterGroup = null,
                    filterCode = tabId,
                    filterName = tabName,
                )
            ),
            moduleBaseInfoUiModel = moduleBaseInfo,
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName
        ).sendEvent()
    }

    /**
     * 상품 클릭
     */
    fun sendClickItemEvent(tabName: String?, tabId: String?, adminSequence: String?, frontTabIndex: Int, itemInfoUiModel: ItemInfoUiModel?, itemIndex: Int) {
        val moduleBaseInfo = this.moduleBaseInfo ?: return

        // GA
        GAModuleModel().run {
            // Two positions are reported here. The tab position comes from frontTabIndex + 1, and
            // the item position comes from itemIndex + 1 and is added as the extra dimension. The
            // Amplitude product event that follows repeats this one-based item position as its
            // only content front sequence.
            generateGAModuleModel(
                moduleBaseInfoUiModel = moduleBaseInfo,
                homeTabId = this@LogMSRT09A.homeTabId,
                depthName7 = "소팅탭|${tabName}",
                frontSeq7 = this.convertSeqFormat((frontTabIndex + 1).toString()),
                adminSeq7 = this.convertSeqFormat(adminSequence),
                depthName9 = "상품",
                itemInfoUiModel = itemInfoUiModel,
                actionType = "페이지이동",

            ).addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, convertSeqFormat((itemIndex + 1).toString()))
                .sendModuleEventTag()
                .sendModuleEcommerce(itemInfoUiModel)
        }

        // AMPLITUDE
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = moduleBaseInfo,
            itemInfoUiModel = itemInfoUiModel,
            contentFrontSequences = listOf((itemIndex + 1).toString()),
            filterList = listOf(
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    filterGroup = null,
                    filterCode = tabId,
                    filterName = tabName,
                )
            ),
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName
        ).sendEvent()
    }

    /**
     * 상품 스와이프
     */
    fun sendSwipeItemEvent() {
        val moduleBaseInfo = this.moduleBaseInfo ?: return

        // Only a GA event is sent. homeTabId needs no qualifier here because no receiver scope is
        // open around this call.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel = moduleBaseInfo,
            homeTabId = homeTabId,
            depthName7 = "상품스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }

    /**
     * 배너 클릭
     */
    fun sendClickBannerEvent(tabName: String?, tabId: String?, adminSequence: String?, frontTabIndex: Int, vodCode: String?, vodName: String?, linkTpCd: String?, contentValue: String?, linkLabel: String?) {
        val moduleBaseInfo = this.moduleBaseInfo ?: return

        // GA
        GAModuleModel().run {
            // Inside run, the receiver is whatever generateGAModuleModel returns, so the VOD id
            // and name dimensions and the link type, value and label are set on it before
            // sendModuleEventTag. A null vodCode or vodName is still passed to addDimensions. The
            // Amplitude banner event then gets the same link values but an empty content front
            // sequence list, since this method takes no banner position.
            generateGAModuleModel(
                moduleBaseInfoUiModel = moduleBaseInfo,
                homeTabId = this@LogMSRT09A.homeTabId,
                depthName7 = "소팅탭|${tabName}",
                frontSeq7 = this.convertSeqFormat((frontTabIndex + 1).toString()),
                adminSeq7 = this.convertSeqFormat(adminSequence),
                depthName9 = "배너",
                actionType = "페이지이동"
            ).run {
                addDimensions(GAKey.VOD_ID, vodCode)
                addDimensions(GAKey.VOD_NAME, vodName)
                setGALinkTpNItemInfo(linkType = linkTpCd, contentsCd = contentValue, contentsLabel = linkLabel)
                sendModuleEventTag()
            }
        }

        // AMPLITUDE
        AmplitudeBannerClickEventModel(
            linkTpCd = linkTpCd,
            linkValue = contentValue,
            linkMatrNm = linkLabel,
            moduleBaseInfoUiModel = moduleBaseInfo,
            contentFrontSequences = emptyList(),
            filterList = listOf(
                FilterInfo(
                    filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    filterGroup = null,
                    filterCode = tabId,
                    filterName = tabName,
                )
            ),
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName
        ).sendEvent()
    }

    /**
     * 소팅탭 스와이프
     */
    fun sendSwipeSortingTabEvent() {
        // Like sendSwipeItemEvent, this sends only a GA event, with no tab name or sequences
        // attached.
        val moduleBaseInfo = this.moduleBaseInfo ?: return

        // GA
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel = moduleBaseInfo,
            homeTabId = homeTabId,
            depthName7 = "소팅탭스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }

    /**
     * 더보기 버튼 클릭
     */
    fun sendClickMoreButtonEvent() {
    }
}
