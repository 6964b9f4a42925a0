/*
 * Logs one coupon-receive click for the MEVT10A module through GAModuleModel. It skips the event
 * when the base module model is null, sends a null homeTabId as an empty string, and attaches no
 * position.
 */
package com.velbenor.log.module.hometab.mevt10

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

class LogMEVT10A {

    fun clickPromotion(homeTabId: String?, baseInfoUiModel: ModuleBaseInfoUiModel?) {
        if (baseInfoUiModel == null) {
            return
        }

        GAModuleModel().generateGAModuleModel(
                baseInfoUiModel,
                homeTabId = homeTabId ?: "",
                depthName7 = "쿠폰받기",
                actionType = "클릭"
        ).sendModuleEventTag()
    }
}
