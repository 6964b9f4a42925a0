/*
 * Records Google Analytics events for a home-tab module with two banner slots: a banner click, a
 * move between banners, and a swipe. Each method first returns when any argument is null.
 * Otherwise it builds a new GAModuleModel and chains the calls that send the tag, so no state is
 * kept between calls.
 */
package com.velbenor.log.module.hometab.mbnr04

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr04.MBNR04AContentEntity

class LogMBNR04A {

    fun sendClickGA(homeTabId: String?, baseInfoEntity: ModuleBaseInfoEntity?, content: MBNR04AContentEntity?) {

        // A null tab id, module info or content skips the event, so nothing is logged in part.
        if (homeTabId == null) return
        if (baseInfoEntity == null) return
        if (content == null) return

        // Slot 1 is labelled "좌측배너", and every other frontDpSeq, such as 2, is labelled "우측배너".
        // Unlike the MBNR05 loggers, the ecommerce call here runs for every link type.
        GAModuleModel().generateGAModuleModel(
            baseInfoEntity,
            homeTabId,
            if (content.frontDpSeq == 1) "좌측배너" else "우측배너",
            content.frontDpSeq.toString(),
            content.dpSeq,
            actionType = "페이지이동"
        )
            .setGALinkTpNItemInfo(content.linkTpCd, content.linkVal, content.linkMatrNm)
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, content.linkVal, content.linkMatrNm, null, null)
    }

    fun sendMoveBannerGA(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, content: MBNR04AContentEntity?) {

        if (homeTabId == null) return
        if (moduleBaseInfoEntity == null) return
        if (content == null) return

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "배너이동",
            content.frontDpSeq.toString(),
            actionType = "클릭"
        ).sendModuleEventTag()
    }

    fun sendSwipeGA(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?) {

        if (homeTabId == null) return
        if (moduleBaseInfoEntity == null) return

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId,
            "스와이프",
            actionType = "스와이프"
        ).sendModuleEventTag()
    }
}
