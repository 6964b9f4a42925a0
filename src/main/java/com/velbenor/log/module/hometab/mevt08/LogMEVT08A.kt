package com.velbenor.log.module.hometab.mevt08

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08AAsyncContentUiModel

/**
 * Builds and sends analytics events for this module's clicks and swipes. Each method returns
 * without sending anything when its required inputs are null.
 */
class LogMEVT08A {
    fun clickProduct(homeTabId: String?, entity: MEVT08AAsyncContentUiModel?, baseInfoUiModel: ModuleBaseInfoUiModel?, itemInfoEntity: ItemInfoUiModel?, selectedPosition: Int, productIndex: Int) {
        // A product click is dropped unless both the content model and the base info are present,
        // because dpSeq and the reco params come from entity.
        if (entity == null || baseInfoUiModel == null) {
            return
        }

        GAModuleModel().generateGAModuleModel(
                moduleInfoEntity = baseInfoUiModel,
                title = homeTabId ?: "",
                name = "소팅탭",
                pos = (selectedPosition + 1).toString(),
                dpSeq = entity.dpSeq,
                value = "상품",
                evt = "페이지이동",
                itemInfoEntity = itemInfoEntity,
                params = mutableMapOf(
                        Pair(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, GAModuleModel().convertSeqFormat((productIndex +1).toString())),
                        Pair(GAKey.API_RECO_MODEL_ID_139, entity.recomModelId),
                        Pair(GAKey.API_FROM_LOCATION_99, entity.dataSource)
                )
        ).sendModuleEventTag()
                .sendModuleEcommerce(homeTabId,itemInfoEntity)

    }

    fun clickPromotion(homeTabId: String?, baseInfoUiModel: ModuleBaseInfoUiModel?, selectedPosition: Int) {
        if (baseInfoUiModel == null) {
            return
        }

        GAModuleModel().generateGAModuleModel(
                moduleInfoEntity = baseInfoUiModel,
                title = homeTabId ?: "",
                name = "프로모션상세",
                pos = (selectedPosition + 1).toString(),
                evt = "페이지이동"
        ).sendModuleEventTag()
    }

    fun clickSortingTab(
            homeTabId: String?,
            moduleBaseInfoEntity: ModuleBaseInfoUiModel?,
            entity: SortingTabInfo?,
            selectedPosition: Int
    ) {
        if (moduleBaseInfoEntity == null) {
            return
        }

        if (entity == null) {
            return
        }

        // The name joins the fixed prefix and the tab name with "|", e.g. tabName "A" gives
        // "소팅탭|A".
        GAModuleModel().generateGAModuleModel(
                moduleInfoEntity = moduleBaseInfoEntity,
                title = homeTabId,
                name = String.format("소팅탭|%s", entity.tabName),
                pos = (selectedPosition + 1).toString(),
                evt = "클릭"
        ).sendModuleEventTag()
    }

    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoUiModel?) {
        // Unlike swipeTab, a null homeTabId drops the product swipe event.
        if (baseInfoEntity == null || homeTabId == null) {
            return
        }

        GAModuleModel().generateGAModuleModel(
                moduleInfoEntity = baseInfoEntity,
                title = homeTabId,
                name = "상품스와이프",
                evt = "스와이프"
        ).sendModuleEventTag()
    }

    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoUiModel?) {
        if (baseInfoEntity == null) {
            return
        }
        // homeTabId is passed through even when null.
        GAModuleModel().generateGAModuleModel(
                moduleInfoEntity = baseInfoEntity,
                title = homeTabId,
                name = "소팅탭스와이프",
                evt = "스와이프"
        ).sendModuleEventTag()
    }
}
