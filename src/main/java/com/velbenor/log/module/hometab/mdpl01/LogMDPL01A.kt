/*
 * Logs a product tap in the MDPL01A module along two analytics paths. The first is a GAModuleModel
 * event plus ecommerce data. The second is an Amplitude product click event built from the same
 * module and item info. The second sendGA overload adapts a product entity into the first, so both
 * share one logging path.
 */
package com.velbenor.log.module.hometab.mdpl01

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01AEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01AProductEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMDPL01A {

    fun sendGA(homeTabId: String, entity: MDPL01AEntity, scheduleInfo: ScheduleInfoEntity?) {
        // setScheduleInfo comes before sendModuleEventTag in the chain, so the schedule is applied
        // before the tag is sent; sendModuleEcommerce then follows on that result.
        GAModuleModel().apply {
            generateGAModuleModel(
                entity.moduleInfoEntity, // 모듈 정보
                homeTabId = homeTabId, // 탭 이름
                depthName7 = "상품", // 상품
                frontSeq7 = entity.frontDpSeq.toString(), // 순서
                actionType = "페이지이동", // 페이지이동
                itemInfoEntity = entity.itemInfoEntity // 상품 정보
            )
            .setScheduleInfo(scheduleInfo)
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, entity.itemInfoEntity)

            // The Amplitude event converts both entities with toUiModel and sends the display
            // order as a one-element list, e.g. frontDpSeq 2 gives ["2"].
            AmplitudeProductClickEventModel(
                moduleBaseInfoUiModel = entity.moduleInfoEntity.toUiModel(),
                itemInfoUiModel = entity.itemInfoEntity.toUiModel(),
                contentFrontSequences = listOf(entity.frontDpSeq.toString()),
                pageUrl = entity.moduleInfoEntity.amplitudePageUrl,
                pageName = entity.moduleInfoEntity.amplitudePageName
            ).sendEvent()
        }
    }

    fun sendGA(homeTabId: String, entity: MDPL01AProductEntity) {
        // Copies the four fields into an MDPL01AEntity and passes a null schedule, so events from
        // this overload carry no schedule info.
        sendGA(homeTabId, MDPL01AEntity(entity.itemInfoEntity, entity.moduleInfoEntity, entity.frontDpSeq, entity.isLastModulePart), null)
    }
}
