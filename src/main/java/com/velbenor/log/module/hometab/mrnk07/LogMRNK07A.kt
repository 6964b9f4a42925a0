/*
 * Sends analytics events for a ranking module whose content is split into sorting tabs. Product
 * and review taps send a GA module event chained into an ecommerce send, then an Amplitude product
 * click filtered by the tab's category. Sorting-tab taps send GA plus an Amplitude filter click,
 * and swipes send GA only. Positions arrive zero-based and are turned into one-based strings
 * before sending. Each call builds its own models and keeps no state.
 */
package com.velbenor.log.module.hometab.mrnk07

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.MRNK07ContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk07.SortingTabContent
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

/**
 * Holds no fields, so its methods are independent and can be called in any order.
 */
class LogMRNK07A {
    /**
     * Logs a product tap. The zero-based tab and product positions are offset by one, so tab 0 and
     * product 2 give frontSeq7 "1" and dimension 106 built from "3".
     */
    fun clickProduct(
        homeTabId: String?,
        entity: MRNK07ContentEntity?,
        itemInfoEntity: ItemInfoEntity?,
        selectedPosition: Int,
        productIndex: Int
    ) {
        // Nothing is sent when entity or its module base info is null.
        entity ?: return

        val moduleBaseInfo = entity.moduleBaseInfo ?: return

        // adminSeq7 takes entity.dpSeq as it is, and only the dimension 106 value passes through
        // convertSeqFormat. The empty-string fallback reaches generateGAModuleModel but not
        // sendModuleEcommerce.
        GAModuleModel().apply {
            val analyticsTabId = homeTabId ?: ""
            generateGAModuleModel(
                moduleBaseInfo,
                homeTabId = analyticsTabId,
                depthName7 = "\uc18c\ud305\ud0ed|%s".format(entity.ctgNm),
                frontSeq7 = (selectedPosition + 1).toString(),
                adminSeq7 = entity.dpSeq,
                depthName9 = "\uc0c1\ud488",
                actionType = "\ud398\uc774\uc9c0\uc774\ub3d9",
                itemInfoEntity = itemInfoEntity,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat(
                        (productIndex + 1).toString()
                    )
                )
            ).sendModuleEventTag()
                .sendModuleEcommerce(homeTabId, itemInfoEntity)
        }

        //아폴로 클릭 상품
        val baseInfoUiModel = moduleBaseInfo.toUiModel()
        // Amplitude receives only the product's one-based position, so product 2 gives ["3"] and
        // the tab position is left out.
        val itemInfoUiModel = itemInfoEntity?.toUiModel()

        val productClickEventModel = AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = baseInfoUiModel,
            itemInfoUiModel = itemInfoUiModel,
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    entity.ctgId,
                    entity.ctgNm
                )
            ),
            contentFrontSequences = listOf(
                (productIndex + 1).toString()
            ),
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName
        )

        // 아폴로 클릭 상품 이벤트
        productClickEventModel.sendEvent()
    }

    /**
     * Same flow as clickProduct, with the same guards, offsets and Amplitude payload. Only the GA
     * depthName9 label differs.
     */
    fun clickReview(
        homeTabId: String?,
        entity: MRNK07ContentEntity?,
        itemInfoEntity: ItemInfoEntity?,
        selectedPosition: Int,
        productIndex: Int
    ) {
        entity ?: return

        val moduleBaseInfo = entity.moduleBaseInfo ?: return

        GAModuleModel().apply {
            val analyticsTabId = homeTabId ?: ""
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfo,
                homeTabId = analyticsTabId,
                depthName7 = "\uc18c\ud305\ud0ed|%s".format(entity.ctgNm),
                frontSeq7 = (selectedPosition + 1).toString(),
                adminSeq7 = entity.dpSeq,
                depthName9 = "\ub9ac\ubdf0",
                actionType = "\ud398\uc774\uc9c0\uc774\ub3d9",
                itemInfoEntity = itemInfoEntity,
                dimensionMap = mapOf(
                    GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat(
                        (productIndex + 1).toString()
                    )
                )
            ).sendModuleEventTag()
                .sendModuleEcommerce(homeTabId, itemInfoEntity)
        }

        //아폴로 클릭 상품
        val baseInfoUiModel = moduleBaseInfo.toUiModel()
        val itemInfoUiModel = itemInfoEntity?.toUiModel()

        val productClickEventModel = AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = baseInfoUiModel,
            itemInfoUiModel = itemInfoUiModel,
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    entity.ctgId,
                    entity.ctgNm
                )
            ),
            contentFrontSequences = listOf(
                (productIndex + 1).toString()
            ),
            pageUrl = moduleBaseInfo.amplitudePageUrl,
            pageName = moduleBaseInfo.amplitudePageName
        )

        // 아폴로 클릭 상품 이벤트
        productClickEventModel.sendEvent()
    }

    /**
     * Logs a product swipe as a GA event only.
     */
    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity?) {
        // Unlike swipeTab, this accepts null base info and then sends nothing.
        baseInfoEntity ?: return
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity = baseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "\uc0c1\ud488\uc2a4\uc640\uc774\ud504",
            actionType = "\uc2a4\uc640\uc774\ud504"
        ).sendModuleEventTag()
    }

    /**
     * Logs a sorting-tab tap. Tab position 0 becomes frontSeq7 "1", and the tab's dpSeq is sent
     * unconverted as adminSeq7.
     */
    fun clickSortingTab(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        entity: SortingTabContent?,
        selectedPosition: Int
    ) {
        // Both the module info and the tab content are required, and either null stops the call
        // before GA or Amplitude is sent.
        moduleBaseInfoEntity ?: return
        entity ?: return

        GAModuleModel().run {
            generateGAModuleModel(
                moduleBaseInfoEntity = moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "\uc18c\ud305\ud0ed|%s".format(entity.ctgNm),
                frontSeq7 = (selectedPosition + 1).toString(),
                adminSeq7 = entity.dpSeq,
                actionType = "\ud074\ub9ad"
            )
                .sendModuleEventTag()
        }

        //아폴로 탭 클릭
        AmplitudeFilterClickEventModel(
            filterList = listOf(
                FilterInfo(
                    AmplitudeConstants.ClickEvent.FilterType.SORTING,
                    null,
                    entity.ctgId,
                    entity.ctgNm
                )
            ),
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }

    /**
     * Logs a sorting-tab swipe as a GA event only, and requires non-null base info.
     */
    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity = baseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "\uc18c\ud305\ud0ed\uc2a4\uc640\uc774\ud504",
            actionType = "\uc2a4\uc640\uc774\ud504"
        ).sendModuleEventTag()
    }
}
