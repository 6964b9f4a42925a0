/*
 * Logs GA events for the MBNI02A home-tab module: banner clicks, product clicks inside a banner,
 * and product swipes. Every method drops the event when module info or the home tab id is null,
 * and the two click methods also drop it when their entity is null. Each method builds a GA module
 * model, the click methods add schedule info, and then the event tag is sent. Product clicks also
 * send e-commerce data after the tag.
 */
package com.velbenor.log.module.hometab.mbni02

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02AProductEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni02.MBNI02ContentEntity

class LogMBNI02A {

    /**
     * Banner clicks carry the banner's own front and admin sequences and the shorts video id and
     * title, then the link type, value and name, but no item data.
     */
    fun sendBannerClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        entity: MBNI02ContentEntity?,
        homeTabId: String?,
        scheduleInfo: ScheduleInfoEntity?
    ) {

        if (moduleBaseInfoEntity == null ||
            entity == null ||
            homeTabId == null
        ) return

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "배너",
            frontSeq7 = entity.frontDpSeq.toString(),
            adminSeq7 = entity.dpSeq,
            actionType = "페이지이동",
            dimensionMap = mapOf(
                GAKey.VOD_ID to entity.shortsInfo?.shortsId,
                GAKey.VOD_NAME to entity.shortsInfo?.shortsTit
            )
        ).setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(
                entity.linkTpCd,
                entity.linkVal,
                entity.linkMatrNm
            ).sendModuleEventTag()
    }

    fun sendProductClickGA(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        entity: MBNI02AProductEntity?,
        itemInfoEntity: ItemInfoEntity?,
        homeTabId: String?,
        productIndex: Int,
        scheduleInfo: ScheduleInfoEntity?
    ) {

        if (moduleBaseInfoEntity == null ||
            entity == null ||
            homeTabId == null
        ) return

        // The front and admin sequences come from the product's parent content, not from the
        // product itself. The product's own place is sent in the extra dimension.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId,
            depthName7 = "상품",
            frontSeq7 = entity.contentEntity?.frontDpSeq.toString(),
            adminSeq7 = entity.contentEntity?.dpSeq,
            actionType = "페이지이동",
            itemInfoEntity = itemInfoEntity,
            dimensionMap = mapOf(
                GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106 to GAModuleModel().convertSeqFormat((productIndex + 1).toString())
            )
        ).setScheduleInfo(scheduleInfo).sendModuleEventTag()
            .sendModuleEcommerce(itemInfoEntity)
    }

    fun sendSwipe(moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {
        if (moduleBaseInfoEntity != null && homeTabId != null) {
            // The swipe event has its own depth label, distinct from the banner and product
            // labels, and carries no sequence or item data.
            GAModuleModel().generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId,
                depthName7 = "상품스와이프",
                actionType = "스와이프"
            ).sendModuleEventTag()
        }
    }
}
