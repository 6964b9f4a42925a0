/*
 * Sends analytics events for a TV ranking module, with the tab name as the first event argument of
 * every tag. Each method fills a fresh GAModuleModel with the module tag data and the
 * constructor's homeTabId before sending. A product click then adds an ecommerce record.
 */
package com.velbenor.log.tv.ranking

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.ItemInfo
import com.velbenor.cjmall.module.model.tv.ranking.TvRankingModel

class LogTvRanking(val homeTabId: String) {

    /**
     * clickAlarmOn
     * 알림신청취소 이벤트 전송
     *
     * @param [moduleModel]
     * @param [tabName]
     */
    fun clickAlarmOn(moduleModel: BaseModuleApiTupleModel?, tabName: String) {
        GAModuleModel().apply {
            setModuleEventTagData(moduleModel, homeTabId, null, null, null)
            // Sends "알림신청취소" as the action label here, while clickAlarmOff sends "알림신청".
            sendModuleEventTag(tabName, "알림신청취소", "클릭", null, null)
        }
    }

    /**
     * clickAlarmOff
     * 알림신청 이벤트 전송
     *
     * @param [moduleModel]
     * @param [tabName]
     */
    fun clickAlarmOff(moduleModel: BaseModuleApiTupleModel?, tabName: String) {
        GAModuleModel().apply {
            setModuleEventTagData(moduleModel, homeTabId, null, null, null)
            sendModuleEventTag(tabName, "알림신청", "클릭", null, null)
        }
    }

    /**
     * clickCategoryTab
     * 카테고리 탭 클릭
     *
     * @param [module]
     * @param [tabName]
     */
    fun clickCategoryTab(module: BaseModuleApiTupleModel, tabName: String) {
        // module is non-null here, unlike the alarm methods, which pass a nullable model through.
        GAModuleModel().apply {
            setModuleEventTagData(module, homeTabId, null, null, null)
            sendModuleEventTag(tabName, null, "클릭", null, null)
        }
    }

    /**
     * clickRankingProduct
     * 상품 아이템 클릭
     *
     * @param [model]
     * @param [itemInfo]
     * @param [tabName]
     */
    fun clickRankingProduct(model: TvRankingModel, itemInfo: ItemInfo, tabName: String) {
        GAModuleModel().apply {
            setModuleEventTagData(model.moduleApiTuple, homeTabId, null, null, null)
            setGALinkTpNItemInfo(itemInfo)
            sendModuleEventTag(tabName, "상품", "페이지이동", null, null)
            // The ecommerce record takes the model's own homeTabId, while the tag data above used
            // the constructor's. The two records can carry different tab ids if these values
            // differ.
            sendModuleEcommerce(model.homeTabId, itemInfo)
        }
    }
}
