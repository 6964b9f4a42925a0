/*
 * Sends GA module events for the monthly benefit module: a benefit link click, the benefit
 * download button and the module title click. Each method builds a new GAModuleModel, fills it and
 * sends it, and sends nothing when the module info is null.
 */
package com.velbenor.log.module.hometab.mmem01

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 이달의 혜택
 */
class LogMMEM01A(val moduleBaseInfoEntity: ModuleBaseInfoEntity?, val homeTabId: String?) {

    /**
     * 혜택이동
     */
    fun sendBenefitClickEvent(depthName7: String) {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        // apply keeps the new model as the receiver, so the tag goes out from the same instance
        // generateGAModuleModel filled; a null homeTabId is sent as an empty string.
        GAModuleModel().apply {
            generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId ?: "",
                depthName7,
                actionType = "페이지이동"
            )
        }.sendModuleEventTag()
    }

    /**
     * 이달의 혜택받기
     */
    fun sendDownloadBenefit() {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        GAModuleModel().apply {
            generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId ?: "",
                "이달의혜택받기",
                actionType = "클릭"
            )
        }.sendModuleEventTag()
    }

    /**
     * 공통타이틀
     */
    fun sendTitleClickEvent() {
        val moduleBaseInfoEntity = moduleBaseInfoEntity ?: return
        GAModuleModel().apply {
            generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId ?: "",
                "공통타이틀",
                actionType = "페이지이동"
            )

            // Only the title click adds the title link type, value and name on top of the base
            // fields.
            setGALinkTpNItemInfo(
                moduleBaseInfoEntity.titLinkTpCd,
                moduleBaseInfoEntity.titLinkVal,
                moduleBaseInfoEntity.titLinkMatrNm
            )
        }.sendModuleEventTag()
    }
}
