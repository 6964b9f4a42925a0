/*
 * Sends GA logs for DMDL best deal products by passing the model's tab id, tuples and item info to
 * LogDeal's shared product logging.
 */
package com.velbenor.cjmall.deal.common.best.log

import com.velbenor.cjmall.deal.common.best.model.DMDLBestDealImageProductModel
import com.velbenor.cjmall.deal.common.log.LogDeal

/**
 * DMDL 베스트 딜 모듈의 로그 처리
 */

class LogDMDLBestDeal : LogDeal() {

    /**
     * GA 로그 전송
     */
    fun sendGALog(model: DMDLBestDealImageProductModel) {
        // Models without item info are skipped and send no log.
        val productInfo = model.itemInfo ?: return
        sendProductGAModuleModel(model.homeTabId, model.contentApiTuple, model.apiTupleModel, productInfo, "", "")
    }

}
