/*
 * Sends a click analytics event for the MCOM04A module, using the module info and tab id fixed at
 * construction, with the depth label chosen by the caller on each call.
 */
package com.velbenor.log.module.hometab.mcom04

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

class LogMCOM04A (val moduleBaseInfoEntity: ModuleBaseInfoEntity?, val homeTabId: String?) {

    fun sendClickGA(depth7Name: String) {
        // A null module info means nothing is sent.
        if (moduleBaseInfoEntity == null) {
            return
        }

        GAModuleModel().apply {
            generateGAModuleModel(
                this@LogMCOM04A.moduleBaseInfoEntity, // 모듈 정보
                homeTabId = this@LogMCOM04A.homeTabId ?: "", // 탭 이름
                depthName7 = depth7Name, // 이동할 키워드
                actionType = "클릭" // 클릭
            )
            // Called on the apply receiver, not on the value that generateGAModuleModel returns.
            sendModuleEventTag()
        }
    }
}
