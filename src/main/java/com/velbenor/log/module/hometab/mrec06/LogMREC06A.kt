/*
 * Reports user actions in one home-tab recommendation module to two analytics sinks. Each method
 * builds a GA module event with GAModuleModel and sends it, and the click methods also build and
 * send an Amplitude click model. The class keeps no state, and each call builds fresh models from
 * its arguments only. Click methods share three steps: a depth label that depends on whether the
 * sorting tab is a text type, a one-entry sorting filter list made from the tab's id and name, and
 * the page name and URL read from the module base info.
 */
package com.velbenor.log.module.hometab.mrec06

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC06ItemContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrec.MREC6AContentUiModel

/**
 * Has no fields, so any instance behaves the same and calls may come in any order.
 */
class LogMREC06A {

    /**
     * Sends the GA event first, then an Amplitude filter click. For a text tab the label is the
     * fixed prefix, a "|" and the tab name, so tabName "Best" gives "<prefix>|Best". If tabInfo is
     * null, String.format writes "null" in place of the name.
     */
    fun clickSortingTab(homeTabId: String?, frontSeq7: Int, baseInfo: ModuleBaseInfoUiModel, tabInfo: SortingTabInfo?, isTextTabType: Boolean) {
        val gaLabel = if (isTextTabType) {
            String.format("\uc18c\ud305\ud0ed|%s", tabInfo?.tabName)
        } else "\uc18c\ud305\ud0ed"
        // A null homeTabId is sent as an empty string, and frontSeq7 is sent as its decimal text,
        // so 4 becomes "4".
        GAModuleModel().generateGAModuleModel(
            baseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = gaLabel,
            frontSeq7 = frontSeq7.toString(),
            actionType = "\ud074\ub9ad"
        ).sendModuleEventTag()

        val pageName = baseInfo.amplitudePageName
        val pageUrl = baseInfo.amplitudePageUrl
        // Always holds exactly one SORTING entry. The second argument is passed as null, and the
        // code and name are null when tabInfo is null.
        val sortingList = listOf(FilterInfo(
            AmplitudeConstants.ClickEvent.FilterType.SORTING,
            null,
            filterCode=tabInfo?.tabId,
            filterName=tabInfo?.tabName
        ))
        AmplitudeFilterClickEventModel(
            pageName=pageName,
            pageUrl=pageUrl,
            filterList=sortingList,
            moduleBaseInfoUiModel=baseInfo
        ).sendEvent()
    }


    /**
     * Sends GA only, with the base info, tab id and a fixed depth label passed by position.
     */
    fun sendClickToolTipButton(homeTabId: String?, uiModel: ModuleBaseInfoUiModel) {
        GAModuleModel().generateGAModuleModel(
            uiModel,
            homeTabId ?: "",
            "\ud234\ud301",
            actionType = "\ud074\ub9ad"
        ).sendModuleEventTag()
    }


    /**
     * Sends nothing unless contentUiModel, its mediaInfo and a non-empty itemInfoList are all
     * present. Only the first item of that list is reported, and both the GA ecommerce call and
     * the Amplitude product click use that same item.
     */
    fun sendItemClickGA(
        homeTabId: String?,
        moduleBaseInfoUiModel: ModuleBaseInfoUiModel,
        frontSeq7: Int,
        contentUiModel: MREC06ItemContentUiModel?,
        pfType: String?,
        contentId: String?,
        isTextTabType: Boolean,
        tabInfo: MREC06ItemContentUiModel?
    ) {
        contentUiModel?.mediaInfo?.let { mediaInfo ->
            mediaInfo.itemInfoList?.firstOrNull()?.let {
                // 쇼츠일 경우에만 정보를 넣어주도록
                val vodId =
                    if (mediaInfo.platformType == "shorts") mediaInfo.contsId else null
                // Follows the same shorts-only rule as vodId, so any other platform type leaves
                // both VOD keys null.
                val vodName =
                    if (mediaInfo.platformType == "shorts") mediaInfo.shortsNm else null
                // Instagram and YouTube content is reported as purpledot
                val otherPlatform = if (pfType == "instagram" || pfType == "youtube") {
                    "purpledot"
                } else pfType

                // Uses the same label rule as clickSortingTab, but here the tab name is read from
                // the content model passed in as tabInfo.
                val gaLabel = if (isTextTabType) String.format("\uc18c\ud305\ud0ed|%s", tabInfo?.tabName) else "\uc18c\ud305\ud0ed"
                // Values in this map may be null. pfType "youtube" is reported as "purpledot",
                // while "shorts" or null pass through unchanged. displayItemIndex is turned into
                // text here and again below, so GA and Amplitude report the same position.
                val properties = mapOf(
                    GAKey.API_FROM_LOCATION_99 to contentUiModel.datasource,
                    GAKey.API_RECO_MODEL_ID_139 to contentUiModel.recomModelId,
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to contentUiModel.displayItemIndex.toString(),
                    GAKey.PURPLE_DOT_PLATFORM_TYPE to otherPlatform,
                    GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID to contentId,
                    GAKey.VOD_ID to vodId,
                    GAKey.VOD_NAME to vodName,
                    )

                // The page-move event tag is sent first, and then its result sends the ecommerce
                // hit for the same first item.
                GAModuleModel().generateGAModuleModel(
                    moduleBaseInfoUiModel,
                    homeTabId,
                    gaLabel,
                    frontSeq7.toString(),
                    actionType = "\ud398\uc774\uc9c0\uc774\ub3d9",
                    depthName9 = "\ucd94\ucc9c\uc0c1\ud488",
                    dimensionMap = properties,
                    itemInfoUiModel = it
                ).sendModuleEventTag().sendModuleEcommerce(homeTabId, it)

                val pageName = moduleBaseInfoUiModel.amplitudePageName
                val pageUrl = moduleBaseInfoUiModel.amplitudePageUrl
                // Holds a single position, so displayItemIndex 3 becomes ["3"].
                val eventPosition = listOf(contentUiModel.displayItemIndex.toString())
                val sortingList = listOf(FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    filterCode=tabInfo?.tabId,
                    filterName=tabInfo?.tabName
                ))
                AmplitudeProductClickEventModel(
                    moduleBaseInfoUiModel=moduleBaseInfoUiModel,
                    itemInfoUiModel=it,
                    contentFrontSequences=eventPosition,
                    filterList=sortingList,
                    pageName=pageName,
                    pageUrl=pageUrl
                ).sendEvent()
            }
        }
    }

    /**
     * Reports a click on the module's representative item. Unlike sendItemClickGA, it sends even
     * when itemInfoUiModel is null. Its GA dimensions hold only the data source and recommendation
     * model id, it uses a different depth-9 label, and its Amplitude event carries no content
     * positions.
     */
    fun sendRepItemClickGA(
        homeTabId: String?,
        moduleBaseInfoUiModel: ModuleBaseInfoUiModel,
        frontSeq7: Int,
        itemInfoUiModel: ItemInfoUiModel?,
        datasource: String?,
        recomModelId: String?,
        isTextTabType: Boolean,
        tabInfo: MREC6AContentUiModel?
    ) {
        val gaLabel = if (isTextTabType) String.format("\uc18c\ud305\ud0ed|%s", tabInfo?.tabName) else "\uc18c\ud305\ud0ed"
        val properties = mapOf(
            GAKey.API_FROM_LOCATION_99 to datasource,
            GAKey.API_RECO_MODEL_ID_139 to recomModelId,
            )

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel,
            homeTabId,
            gaLabel,
            frontSeq7.toString(),
            actionType = "\ud398\uc774\uc9c0\uc774\ub3d9",
            depthName9 = "\uae30\uc900\uc0c1\ud488",
            dimensionMap = properties,
            itemInfoUiModel = itemInfoUiModel
        ).sendModuleEventTag().sendModuleEcommerce(homeTabId, itemInfoUiModel)

        // The alias only shortens the reads below; it is the same object.
        val moduleInfo = moduleBaseInfoUiModel
        val pageUrl = moduleInfo.amplitudePageUrl
        val pageName = moduleInfo.amplitudePageName
        // The tab id and name come from the MREC6AContentUiModel passed as tabInfo, and both are
        // null when it is absent.
        val sortingList = listOf(FilterInfo(
            AmplitudeConstants.ClickEvent.FilterType.SORTING,
            null,
            filterCode=tabInfo?.tabId,
            filterName=tabInfo?.tabName
        ))
        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel=moduleBaseInfoUiModel,
            itemInfoUiModel=itemInfoUiModel,
            filterList=sortingList,
            pageName=pageName,
            pageUrl=pageUrl
        ).sendEvent()
    }

    /**
     * Sends GA only, with the same fixed string as both the depth-7 label and the action type.
     */
    fun sendSwipeProduct(homeTabId: String?, baseInfo: ModuleBaseInfoUiModel) {
        GAModuleModel().generateGAModuleModel(
            baseInfo,
            homeTabId = homeTabId ?: "",
            depthName7 = "\uc2a4\uc640\uc774\ud504",
            actionType = "\uc2a4\uc640\uc774\ud504"
        ).sendModuleEventTag()
    }

    /**
     * Sends GA only. The depth label differs from sendSwipeProduct, but the action type is the
     * same.
     */
    fun sendSwipeSorting(homeTabId: String?, baseInfo: ModuleBaseInfoUiModel) {
        GAModuleModel().generateGAModuleModel(
            baseInfo,
            homeTabId ?: "",
            "\uc18c\ud305\ud0ed\uc2a4\uc640\uc774\ud504",
            actionType = "\uc2a4\uc640\uc774\ud504"
        ).sendModuleEventTag()
    }


    /**
     * Needs contentUiModel and its mediaInfo but no item list, so it sends even when the video has
     * no linked products. The tab name and id arrive as plain strings rather than a model.
     */
    fun sendVideoClickGA(
        homeTabId: String?,
        moduleBaseInfoUiModel: ModuleBaseInfoUiModel,
        frontSeq7: Int,
        contentUiModel: MREC06ItemContentUiModel?,
        pfType: String?,
        contentId: String?,
        isTextTabType: Boolean,
        tabName: String?,
        tabId: String?
    ) {
        contentUiModel?.mediaInfo?.let {
            val vodId =
                if (it.platformType == "shorts") it.contsId else null
            val vodName =
                if (it.platformType == "shorts") it.shortsNm else null
            val otherPlatform = if (pfType == "instagram" || pfType == "youtube") {
                "purpledot"
            } else pfType

            val gaLabel = if (isTextTabType) String.format("\uc18c\ud305\ud0ed|%s", tabName) else "\uc18c\ud305\ud0ed"
            val properties = mapOf(
                GAKey.API_FROM_LOCATION_99 to contentUiModel.datasource,
                GAKey.API_RECO_MODEL_ID_139 to contentUiModel.recomModelId,
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to contentUiModel.displayItemIndex.toString(),
                GAKey.PURPLE_DOT_PLATFORM_TYPE to otherPlatform,
                GAKey.PURPLE_DOT_PLATFORM_CONTENT_ID to contentId,
                GAKey.VOD_ID to vodId,
                GAKey.VOD_NAME to vodName,
                )

            // Passes no itemInfoUiModel and makes no ecommerce call, because a video click carries
            // no product.
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfoUiModel,
                homeTabId,
                gaLabel,
                frontSeq7.toString(),
                actionType = "\ud398\uc774\uc9c0\uc774\ub3d9",
                depthName9 = "\uc601\uc0c1",
                dimensionMap = properties
            ).sendModuleEventTag()

            // Gives the same single-position list as in sendItemClickGA, taken from
            // displayItemIndex.
            val eventPosition = listOf(contentUiModel.displayItemIndex.toString())
            val type = AmplitudeConstants.LinkType.PURPLEDOT_PLAYER.typeCode
            val contsId = it.contsId
            // The Amplitude name falls back to contsCnts for non-shorts media, while the GA VOD
            // name above stays null for them. contsId is used as the link value whatever the
            // platform type.
            val contentName = if (it.platformType == "shorts") it.shortsNm else it.contsCnts
            val pageName = moduleBaseInfoUiModel.amplitudePageName
            val pageUrl = moduleBaseInfoUiModel.amplitudePageUrl
            // Built from the separate tabId and tabName arguments, so either may be null on its
            // own.
            val sortingList = listOf(FilterInfo(
                AmplitudeConstants.ClickEvent.FilterType.SORTING,
                null,
                filterCode=tabId,
                filterName=tabName ,
            ))
            // Reported as a banner click with the purpledot player link type, not as a product
            // click.
            AmplitudeBannerClickEventModel(
                linkTpCd=type,
                pageName=pageName,
                pageUrl=pageUrl,
                moduleBaseInfoUiModel=moduleBaseInfoUiModel,
                contentFrontSequences=eventPosition,
                filterList=sortingList,
                linkValue=contsId,
                linkMatrNm=contentName
            ).sendEvent()
        }
    }
}
