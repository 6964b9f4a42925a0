/*
 * Logs MDPL01B module actions. A product tap sends a GA event with ecommerce data and then an
 * Amplitude product click event. A product swipe sends only a GA event. No state is kept between
 * calls.
 */
package com.velbenor.log.module.hometab.mdpl01

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01BEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMDPL01B {

    /**
     * itemPosition serves as both the GA frontSeq7 and the single Amplitude content sequence, e.g.
     * position 4 is sent as "4" in each. The tapped item is passed apart from the module entity.
     */
    fun sendItemClickGA(homeTabId: String, entity: MDPL01BEntity, itemInfo: ItemInfoEntity, itemPosition : Int, scheduleInfo: ScheduleInfoEntity?) {
        GAModuleModel().apply {
            generateGAModuleModel(
                entity.moduleInfoEntity, // 모듈 정보
                homeTabId = homeTabId, // 탭 이름
                depthName7 = "상품", // 상품
                frontSeq7 = itemPosition.toString(), // 순서
                actionType = "페이지이동",// 페이지이동
                itemInfoEntity = itemInfo // 상품 정보
            )
            .setScheduleInfo(scheduleInfo)
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfo)

            // The Amplitude page URL and name are read from the module info, not from the item.
            AmplitudeProductClickEventModel(
                moduleBaseInfoUiModel = entity.moduleInfoEntity.toUiModel(),
                itemInfoUiModel = itemInfo.toUiModel(),
                contentFrontSequences = listOf(itemPosition.toString()),
                pageUrl = entity.moduleInfoEntity.amplitudePageUrl,
                pageName = entity.moduleInfoEntity.amplitudePageName
            ).sendEvent()
        }
    }

    fun swipeProduct(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity) {
        GAModuleModel().apply {
            // A null homeTabId becomes an empty string; swipe events carry no position, item or
            // schedule.
            generateGAModuleModel(
                moduleBaseInfoEntity = baseInfoEntity, // 모듈 정보
                homeTabId = homeTabId ?: "", // 탭 이름
                depthName7 = "상품스와이프", // 스와이프
                actionType = "스와이프" // 스와이프 스트링
            )
            .sendModuleEventTag()

        }
    }
}
