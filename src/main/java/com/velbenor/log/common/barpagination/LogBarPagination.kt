/*
 * Sends GA module events when a bar pagination's auto-rolling is stopped or started. Both methods
 * build a GAModuleModel from the module info and home tab id, with a fixed action name and "클릭",
 * and send it at once.
 */
package com.velbenor.log.common.barpagination

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 바 페이지네이션 로그
 */
class LogBarPagination {

    // 자동 스와이프 중지
    fun stopAutoSwipe(homeTabId: String, moduleBaseInfoEntity: ModuleBaseInfoEntity) {
        // Passes null for every slot except the action name and the "클릭" tag.
        GAModuleModel()
            .generateGAModuleModel(moduleBaseInfoEntity, homeTabId, "자동롤링정지", null, null, null, null, "클릭", null, null)
            .sendModuleEventTag()
    }

    // 자동 스와이프 시작
    fun startAutoSwipe(homeTabId: String, moduleBaseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel()
            .generateGAModuleModel(moduleBaseInfoEntity, homeTabId, "자동롤링시작", null, null, null, null, "클릭", null, null)
            .sendModuleEventTag()
    }

}
