/*
 * Sends analytics events for the real-time top ranking module: the more button, a product image, a
 * brand name and a period button. Each call builds a new GAModuleModel, sets the module tuple and
 * home tab id, and sends a tag with the given action and click codes. Only the product-image call
 * also sends e-commerce data. Where a rank is known it is sent as the depth-7 sequence.
 */
package com.velbenor.log.module.ranking

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.ranking.RankingData

/**
 *   홈 > ranking 실시간TOP 상품
 */
class LogRankingProduct {

    /**
     * 더보기 버튼 선택 시
     * 더보기	[액션타입]	페이지이동
     */
    fun sendMoreGAModel(moduleApiTuple: RankingData.ModuleApiTuple?, homeTabId: String?, clickCd: String?, liveLogActCode: String?) {
        // No sequence or link data is set, so only the module data and the more label go out.
        GAModuleModel().run {
            setModuleEventTagData(
                    moduleApiTuple = moduleApiTuple,
                    homeTabId = homeTabId,
                    frontSeq7 = null,
                    adminSeq7 = null,
                    adminSeq9 = null
            ).sendModuleEventTag(
                    depthName7 = "더보기",
                    depthName9 = null,
                    actionType = "페이지이동",
                    actCode = liveLogActCode,
                    clickCd = clickCd
            )
        }
    }

    /**
     * 상품이미지 영역 선택 시
     * 상품	[액션타입]	페이지이동
     */
    fun sendProductImageGAModel(contents: RankingData.Rank?, homeTabId: String?, clickCd: String?, liveLogActCode: String?) {
        // The tag and then the e-commerce data are sent from one chain, both using the ranked
        // entry's item info.
        GAModuleModel().run {
            // Item info is set here before the event data, and the module tuple and rank both come
            // from the ranked entry; a rank of 3 is sent as "3".
            setGALinkTpNItemInfo(
                    itemInfo = contents?.itemInfo
            ).setModuleEventTagData(
                    moduleApiTuple = contents?.moduleTuple,
                    homeTabId = homeTabId,
                    frontSeq7 = contents?.rank.toString(),
                    adminSeq7 = null,
                    adminSeq9 = null
            ).sendModuleEventTag(
                    depthName7 = "상품",
                    depthName9 = null,
                    actionType = "페이지이동",
                    actCode = liveLogActCode,
                    clickCd = clickCd
            ).sendModuleEcommerce(
                    homeTabId = homeTabId,
                    itemInfo = contents?.itemInfo
            )
        }
    }

    /**
     * 상품정보 > 브랜드명 영역 선택 시
     * 브랜드	[액션타입]	페이지이동
     */
    fun sendProductBrandNameGAModel(moduleApiTuple: RankingData.ModuleApiTuple?, rank: Int, homeTabId: String?, clickCd: String?, liveLogActCode: String?) {
        GAModuleModel().run {
            // The rank passed by the caller becomes the sequence, e.g. 7 becomes "7", and link
            // type and item info are then set to null.
            setModuleEventTagData(
                    moduleApiTuple = moduleApiTuple,
                    homeTabId = homeTabId,
                    frontSeq7 = "${rank}",
                    adminSeq7 = null,
                    adminSeq9 = null
            ).setGALinkTpNItemInfo(
                    null,
                    null,
                    null
            ).sendModuleEventTag(
                    depthName7 = "브랜드",
                    depthName9 = null,
                    actionType = "페이지이동",
                    actCode = liveLogActCode,
                    clickCd = clickCd
            )
        }
    }

    /**
     * 1h, 2h, 1d, 1w ... 버튼 선택 시
     */
    fun sendRankAllGAModel(moduleApiTuple: RankingData.ModuleApiTuple?, homeTabId: String?,
                           depthName7: String?, action: String?, clickCd: String?, liveLogActCode: String?) {
        // The caller supplies both the depth-7 label and the action type, such as the label of the
        // chosen period button.
        GAModuleModel().run {
            setModuleEventTagData(
                    moduleApiTuple = moduleApiTuple,
                    homeTabId = homeTabId,
                    frontSeq7 = null,
                    adminSeq7 = null,
                    adminSeq9 = null
            ).sendModuleEventTag(
                    depthName7 = depthName7,
                    depthName9 = null,
                    actionType = action,
                    actCode = liveLogActCode,
                    clickCd = clickCd
            )
        }
    }
}
