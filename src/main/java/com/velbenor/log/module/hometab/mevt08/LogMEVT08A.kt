/*
 * Turns user actions in the MEVT08A home-tab module into analytics events: product and promotion
 * clicks, sorting-tab clicks, and product or tab swipes. Each method is stateless. It returns when
 * a model it needs is null, builds a fresh GAModuleModel through generateGAModuleModel with a
 * fixed depth-7 label and action type, and then calls sendModuleEventTag. Product clicks also
 * chain sendModuleEcommerce after the event tag. Zero-based positions from the UI are shifted to
 * one-based sequence strings before sending.
 */
package com.velbenor.log.module.hometab.mevt08

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT08AAsyncContentUiModel

class LogMEVT08A {
    /**
     * Both entity and baseInfoUiModel must be present, and a null homeTabId is sent as an empty
     * string. selectedPosition picks the sorting tab and productIndex the product inside it, and
     * both are made one-based: tab 0 with product 2 gives frontSeq7 "1" and convertSeqFormat("3").
     * The event tag goes out before the ecommerce hit.
     */
    fun clickProduct(homeTabId: String?, entity: MEVT08AAsyncContentUiModel?, baseInfoUiModel: ModuleBaseInfoUiModel?, itemInfoEntity: ItemInfoUiModel?, selectedPosition: Int, productIndex: Int) {
        if (entity == null || baseInfoUiModel == null) {
            return
        }

        GAModuleModel().generateGAModuleModel(
                baseInfoUiModel,
                homeTabId = homeTabId ?: "",
                depthName7 = "소팅탭",
                frontSeq7 = (selectedPosition + 1).toString(),
                adminSeq7 = entity.dpSeq,
                depthName9 = "상품",
                actionType = "페이지이동",
                itemInfoUiModel = itemInfoEntity,
                dimensionMap = mutableMapOf(
                        Pair(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, GAModuleModel().convertSeqFormat((productIndex +1).toString())),
                        Pair(GAKey.API_RECO_MODEL_ID_139, entity.recomModelId),
                        Pair(GAKey.API_FROM_LOCATION_99, entity.dataSource)
                )
        ).sendModuleEventTag()
                .sendModuleEcommerce(homeTabId,itemInfoEntity)

    }

    /**
     * Only baseInfoUiModel is required, and no admin sequence or item data is attached, so the
     * event records just the promotion's one-based position.
     */
    fun clickPromotion(homeTabId: String?, baseInfoUiModel: ModuleBaseInfoUiModel?, selectedPosition: Int) {
        if (baseInfoUiModel == null) {
            return
        }

        GAModuleModel().generateGAModuleModel(
                baseInfoUiModel,
                homeTabId = homeTabId ?: "",
                depthName7 = "프로모션상세",
                frontSeq7 = (selectedPosition + 1).toString(),
                actionType = "페이지이동"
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

        // depthName7 joins the sorting-tab label and entity.tabName with a pipe, so a tab named
        // "Best" yields the label followed by "|Best". Unlike clickProduct, homeTabId is forwarded
        // even when it is null.
        GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = String.format("소팅탭|%s", entity.tabName),
                frontSeq7 = (selectedPosition + 1).toString(),
                actionType = "클릭"
        ).sendModuleEventTag()
    }

    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoUiModel?) {
        // This also returns when homeTabId is null, whereas swipeTab below forwards a null
        // homeTabId.
        if (baseInfoEntity == null || homeTabId == null) {
            return
        }

        GAModuleModel().generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "상품스와이프",
                actionType = "스와이프"
        ).sendModuleEventTag()
    }

    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoUiModel?) {
        if (baseInfoEntity == null) {
            return
        }
        GAModuleModel().generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "소팅탭스와이프",
                actionType = "스와이프"
        ).sendModuleEventTag()
    }
}
