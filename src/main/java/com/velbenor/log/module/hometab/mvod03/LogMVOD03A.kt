/*
 * Builds GA events for one module whose base info and home tab id are fixed when the instance is
 * created. Both methods stop early when the module info is null, and both send an empty tab id
 * when homeTabId is null. getVideoGAModel only builds and returns a model for the caller to send.
 * sendItemClickGA builds its model, attaches schedule info, and sends both the event tag and the
 * ecommerce data itself.
 */
package com.velbenor.log.module.hometab.mvod03

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.module.entity.ShortsInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity

class LogMVOD03A(val moduleBaseInfoEntity: ModuleBaseInfoEntity?, val homeTabId: String?) {

    /**
     * 동영상 GA 생성
     */
    fun getVideoGAModel(front7DepthSeq: Int, shortsInfo: ShortsInfoEntity?): GAModuleModel? {
        val moduleBaseInfoEntity = this.moduleBaseInfoEntity ?: return null

        val gaModuleModel = GAModuleModel()
        // The label, sequence and action arguments are all left null, so the event carries only
        // module info and the extra keys.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity, homeTabId ?: "",
            null, null, null, null, null, null, null,
            mapOf(
                GAKey.VOD_ID to shortsInfo?.shortsId,
                GAKey.VOD_NAME to shortsInfo?.shortsTit,
                GAKey.EVENT_FRONT_7DEPTH_SEQ_102 to gaModuleModel.convertSeqFormat(front7DepthSeq.toString()),
            )
        )
        return gaModuleModel
    }

    /**
     * 상품 클릭 로그
     */
    fun sendItemClickGA(front7DepthSeq: Int, itemInfoEntity: ItemInfoEntity?, front9DepthSeq: Int, shortsInfo: ShortsInfoEntity?, scheduleInfo: ScheduleInfoEntity?) {
        val moduleBaseInfoEntity = this.moduleBaseInfoEntity ?: return

        val gaModuleModel = GAModuleModel()
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity, homeTabId ?: "", "상세이동", null, null, null,
            null, "페이지이동", itemInfoEntity,
            mapOf(
                GAKey.VOD_ID to shortsInfo?.shortsId,
                GAKey.VOD_NAME to shortsInfo?.shortsTit,
                GAKey.EVENT_FRONT_7DEPTH_SEQ_102 to gaModuleModel.convertSeqFormat(front7DepthSeq.toString()),
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to gaModuleModel.convertSeqFormat(front9DepthSeq.toString()),
            )
        )
            .setScheduleInfo(scheduleInfo)
            .sendModuleEventTag()
            .sendModuleEcommerce(itemInfoEntity)
    }

}
