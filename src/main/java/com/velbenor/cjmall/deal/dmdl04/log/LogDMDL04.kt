/*
 * Sends analytics events for this module. Each method builds a new GA module model from the tab id
 * and module tuple, then adds the module display sequence as a dimension. It then sends a fixed
 * event label and action, with the other arguments null.
 */
package com.velbenor.cjmall.deal.dmdl04.log

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.deal.common.log.LogDeal
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel

class LogDMDL04(val homeTabId: String?, val moduleApiTuple: BaseModuleApiTupleModel?) : LogDeal() {

    fun sendMoveToTimeDeal() {
        val model = generateGAModuleModel(homeTabId, moduleApiTuple)
        // With a null tuple, a null sequence is passed to convertSeqFormat.
        model.addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, model.convertSeqFormat(moduleApiTuple?.moduleDpSeq))
        model.sendModuleEventTag(
                "\ud0c0\uc784\ud2b9\uac00\ubc14\ub85c\uac00\uae30",
                null,
                "\ud398\uc774\uc9c0\uc774\ub3d9",
                null,
                null
        )
    }

    /**
     * Sets up the same dimension as sendMoveToTimeDeal; only the label and action strings differ.
     */
    fun sendPushCancelRegister() {
        val model = generateGAModuleModel(homeTabId, moduleApiTuple)
        model.addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, model.convertSeqFormat(moduleApiTuple?.moduleDpSeq))
        model.sendModuleEventTag(
                "\uc54c\ub9bc\uc2e0\uccad\ucde8\uc18c",
                null,
                "\ud074\ub9ad",
                null,
                null
        )
    }

    /**
     * Uses the same action string as sendPushCancelRegister, so only the first label tells the two
     * events apart.
     */
    fun sendPushRegister() {
        val model = generateGAModuleModel(homeTabId, moduleApiTuple)
        model.addDimensions(GAKey.EVENT_FRONT_4DEPTH_SEQ_101, model.convertSeqFormat(moduleApiTuple?.moduleDpSeq))
        model.sendModuleEventTag(
                "\uc54c\ub9bc\uc2e0\uccad",
                null,
                "\ud074\ub9ad",
                null,
                null
        )
    }
}
