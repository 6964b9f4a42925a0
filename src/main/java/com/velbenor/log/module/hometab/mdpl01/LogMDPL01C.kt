/*
 * Logs a product tap in the MDPL01C module as a GA event with schedule and ecommerce data.
 */
package com.velbenor.log.module.hometab.mdpl01

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01CEntity

class LogMDPL01C {

    fun sendGA(homeTabId: String?, entity: MDPL01CEntity) {
        val itemInfo = entity.itemInfoEntity
        // Only the module info is required; a null itemInfo is still logged, with null passed as
        // both the item and the schedule info.
        val moduleInfo = entity.moduleInfoEntity ?: return
        GAModuleModel().apply {
            // The GA model gets an empty string for a null homeTabId, but sendModuleEcommerce
            // receives homeTabId unchanged.
            generateGAModuleModel(
                moduleInfo, // 모듈 정보
                homeTabId = homeTabId ?: "", // 탭 이름
                depthName7 = "상품", // 상품
                frontSeq7 = entity.frontDpSeq.toString(), // 순서
                actionType = "페이지이동",// 페이지이동
                itemInfoEntity = itemInfo // 상품 정보
            ).setScheduleInfo(itemInfo?.scheduleInfo)
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfo)
        }
    }
}
