/*
 * Sends analytics events for the video deal module through helpers inherited from LogDeal. A
 * product click is logged from a DMDL05ProductModel and is skipped when the product has no item
 * info. A swipe is logged as a module event built from the tab id and the module's API tuple.
 */
package com.velbenor.cjmall.deal.dmdl05.log

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.deal.common.log.LogDeal
import com.velbenor.cjmall.deal.dmdl05.model.DMDL05Model
import com.velbenor.cjmall.deal.dmdl05.model.DMDL05ProductModel

class LogDMDL05 : LogDeal() {
    /**
     * 상품 영역 클릭 로그
     */
    fun sendProductGALog(model: DMDL05ProductModel, dimensionMap: Map<GAKey, String?>? = null) {
        val itemInfo = model.itemInfo ?: return

        sendProductGAModuleModel(
            homeTabId = model.homeTabId,
            contentApiTuple = model.contentsApiTuple,
            moduleApiTuple = model.apiTupleModel,
            itemInfo = itemInfo,
            frontSeq7 = model.itemIndex.toString(),
            frontSeq9 = model.itemIndex.toString(),
            depth9Name = "영상상품",
            dimensionMap = dimensionMap
        )
    }

    /**
     * 스와이프 로그
     */
    fun sendSwipeGALog(model: DMDL05Model) {
        generateGAModuleModel(
            homeTabId = model.homeTabId,
            moduleApiTuple = model.moduleApiTuple
        )
            .sendModuleEventTag("스와이프", null, "스와이프", null, null)
    }
}
