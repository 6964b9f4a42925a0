/*
 * Sends a GA click event when the MEVT07A module's notice section is opened or closed, through a
 * private helper that sends nothing when moduleBaseInfoEntity is null.
 */
package com.velbenor.log.module.hometab.mevt07

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class LogMEVT07A(private val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
                 private val homeTabId: String?) {


    /**
     * Unlike the MEVT04A logger, no admin sequence is passed, so depth 7 carries only the label.
     */
    private fun sendGA(depth7Nm: String?, depth9Nm: String? = null){
        if (moduleBaseInfoEntity == null) return

        val model = GAModuleModel()
        model.generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = depth7Nm,
                depthName9 = depth9Nm,
                actionType = "클릭"
            )
        model.sendModuleEventTag()
    }

    /**
     * GA - 유의사항 펼치기 or 닫기
     */

    fun sendNotice(isOpen: Boolean) {
        sendGA("유의사항", if (isOpen) "열기" else "닫기")
    }

}
