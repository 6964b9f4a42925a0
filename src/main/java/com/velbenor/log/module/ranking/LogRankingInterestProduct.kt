/*
 * Sends a click event for the refresh button of the ranking interest-product module, building a
 * new GAModuleModel on each call from the given tuple, home tab id, action code and click code.
 */
package com.velbenor.log.module.ranking

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.ranking.RankingData

/**
 *   홈 > ranking 연관 관심 상품
 */
class LogRankingInterestProduct {
    /**
     * 새로고침 버튼 선택 시
     *
     * 새로고침	[액션타입]	클릭
     */
    fun sendRefreshGAModel(moduleApiTuple: RankingData.ModuleApiTuple?, homeTabId: String?, clickCd: String?, liveLogActCode: String?) {
        GAModuleModel().run {
            // Event data is set first, then link type and item info are set to null before the tag
            // is sent, with no sequence values.
            setModuleEventTagData(
                    moduleApiTuple = moduleApiTuple,
                    homeTabId = homeTabId,
                    frontSeq7 = null,
                    adminSeq7 = null,
                    adminSeq9 = null
            ).setGALinkTpNItemInfo(
                    null,
                    null,
                    null
            ).sendModuleEventTag(
                    depthName7 = "새로고침",
                    depthName9 = null,
                    actionType = "클릭",
                    actCode = liveLogActCode,
                    clickCd = clickCd
            )
        }
    }
}
