/*
 * Sends a Google Analytics product log for a DMDL03 row, forwarding the row's tab id, tuples and
 * item info with optional extra dimensions.
 */
package com.velbenor.cjmall.deal.dmdl03.log

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.deal.common.log.LogDeal
import com.velbenor.cjmall.deal.dmdl03.model.DMDL03ProductModel

class LogDMDL03: LogDeal() {

    fun sendGALog(model: DMDL03ProductModel, dimensionMap: Map<GAKey,String?>? = null) {
        // Rows without item info send nothing.
        val itemInfo = model.itemInfo?: return
        sendProductGAModuleModel(
            model.homeTabId,
            model.contentApiTuple,
            model.apiTupleModel,
            itemInfo,
            "",
            "",
            dimensionMap = dimensionMap
        )
    }
}
