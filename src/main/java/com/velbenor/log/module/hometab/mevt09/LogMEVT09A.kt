/*
 * Sends analytics events for the MEVT09A module: coupon download clicks, product clicks,
 * sorting-tab clicks and product or tab swipes. Every method builds a new GAModuleModel through
 * generateGAModuleModel, filling a depth-7 label, an action type and, where given, a one-based
 * sequence, and fires sendModuleEventTag. Product clicks also call sendModuleEcommerce afterwards.
 * No state is kept between calls, and each method returns silently when the base module model is
 * missing.
 */
package com.velbenor.log.module.hometab.mevt09

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.view.sortingtab.SortingTabInfo
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mevt.MEVT09AAsyncContentUiModel

class LogMEVT09A  {

    /**
     * selectedPosition is zero-based, so position 0 is logged as frontSeq7 "1".
     */
    fun clickCouponDownload(homeTabId: String?, baseInfoEntity: ModuleBaseInfoUiModel?, selectedPosition: Int) {
        if (baseInfoEntity == null) {
            return
        }

        GAModuleModel().generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "추천쿠폰다운",
                frontSeq7 = (selectedPosition + 1).toString(),
                actionType = "클릭"
        ).sendModuleEventTag()
    }

    /**
     * The parameter order differs from LogMEVT08A.clickProduct, because itemInfoEntity comes
     * before baseInfoEntity here. Only baseInfoEntity is required. If entity is null the event
     * still goes out, with adminSeq7, the recommendation model id and the data source all null.
     * productIndex 4 becomes convertSeqFormat("5").
     */
    fun clickProduct(homeTabId: String?, entity: MEVT09AAsyncContentUiModel?, itemInfoEntity: ItemInfoUiModel?, baseInfoEntity: ModuleBaseInfoUiModel?, selectedPosition: Int, productIndex: Int) {
        if (baseInfoEntity == null) {
            return
        }

        GAModuleModel().generateGAModuleModel(
                baseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "소팅탭",
                frontSeq7 = (selectedPosition + 1).toString(),
                adminSeq7 = entity?.dpSeq,
                depthName9 = "상품",
                actionType = "페이지이동",
                itemInfoUiModel = itemInfoEntity,
                dimensionMap = mutableMapOf(
                        Pair(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, GAModuleModel().convertSeqFormat((productIndex +1).toString())),
                        Pair(GAKey.API_RECO_MODEL_ID_139, entity?.recomModelId),
                        Pair(GAKey.API_FROM_LOCATION_99, entity?.dataSource)
                )
        ).sendModuleEventTag()
                .sendModuleEcommerce(homeTabId,itemInfoEntity)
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

        // Both models must be present, but the label is fixed and carries no tab name, so
        // different tabs are told apart only by frontSeq7.
        GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "소팅탭",
                frontSeq7 = (selectedPosition + 1).toString(),
                actionType = "클릭"
        ).sendModuleEventTag()
    }

    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoUiModel?) {
        // Both swipe methods in this class drop the event when homeTabId is null.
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
        if (baseInfoEntity == null || homeTabId == null) {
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
