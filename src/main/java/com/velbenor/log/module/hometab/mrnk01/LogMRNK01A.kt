/*
 * Sends analytics events for a ranking module whose products are grouped under sorting tabs. The
 * four events are a product click, a tab click, a swipe on the product row and a swipe on the tab
 * row. Each method builds a fresh GAModuleModel, fills it through generateGAModuleModel with its
 * own depthName7 and actionType, and chains sendModuleEventTag. Only product clicks also chain
 * sendModuleEcommerce with the clicked item. No state is kept, so calls may come in any order.
 */
package com.velbenor.log.module.hometab.mrnk01

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.entity.MRNK01RecommendCategoryListEntity

class LogMRNK01A {

    /**
     * 랭킹 카테고리별 상품 클릭 로그 전송
     */
    fun clickProduct(
        homeTabId: String?,
        entity: MRNK01RecommendCategoryListEntity?,
        itemInfoEntity: ItemInfoEntity?,
        selectedPosition: Int,
        productIndex: Int
    ) {

        // Nothing is sent when entity or moduleBaseInfo is null. The tab name comes from
        // categoryRankList at selectedPosition; an out-of-range position or a null list gives
        // null, which String.format writes as 소팅탭|null. Both sequences are 1-based:
        // selectedPosition 0 and productIndex 2 send frontSeq7 "1" and pass "3" to
        // convertSeqFormat.
        entity?.moduleBaseInfo?.let { infoEntity ->
            GAModuleModel()
                .generateGAModuleModel(
                    infoEntity,
                    homeTabId = homeTabId.orEmpty(),
                    depthName7 = String.format("소팅탭|%s", entity.categoryRankList?.getOrNull(selectedPosition)?.ctgNm),
                    frontSeq7 = (selectedPosition + 1).toString(),
                    depthName9 = "상품",
                    actionType = "페이지이동",
                    itemInfoEntity = itemInfoEntity,
                    dimensionMap = mapOf(
                        GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat((productIndex + 1).toString()),
                        GAKey.API_FROM_LOCATION_99 to entity.dataSource
                    )
                )
                .sendModuleEventTag()
                .sendModuleEcommerce(homeTabId = homeTabId, itemInfo = itemInfoEntity)
        }
    }

    /**
     * 랭킹 소팅탭 클릭 로그 전송
     */
    fun clickSortingTab(homeTabId: String?, entity: MRNK01RecommendCategoryListEntity?, selectedPosition: Int) {
        // Skipped entirely when module info is null. The label is 1-based, so
        // the first tab sends "1".
        entity?.moduleBaseInfo?.let { infoEntity ->
            GAModuleModel()
                .generateGAModuleModel(
                    infoEntity,
                    homeTabId = homeTabId,
                    depthName7 = String.format("소팅탭|%s", entity.categoryRankList?.getOrNull(selectedPosition)?.ctgNm),
                    frontSeq7 = (selectedPosition + 1).toString(),
                    actionType = "클릭"
                )
                .sendModuleEventTag()
        }

    }

    /**
     * The base info is non-null here, so no guard is needed and the event is always built, with no
     * tab name or sequence.
     */
    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel()
                .generateGAModuleModel(
                        baseInfoEntity,
                        homeTabId = homeTabId,
                        depthName7 = "상품스와이프",
                        actionType = "스와이프"
                )
                .sendModuleEventTag()
    }

    /**
     * Same shape as swipeProduct; only depthName7 tells a tab-row swipe apart from a product-row
     * swipe.
     */
    fun swipeTab(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel()
                .generateGAModuleModel(
                        baseInfoEntity,
                        homeTabId = homeTabId,
                        depthName7 = "소팅탭스와이프",
                        actionType = "스와이프"
                )
                .sendModuleEventTag()
    }
}
