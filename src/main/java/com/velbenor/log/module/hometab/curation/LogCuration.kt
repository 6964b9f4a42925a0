/*
 * Reports GA events for a home-tab curation module: a tap on a shorts video and a swipe of the
 * list. Both methods return without sending anything when the module base info is null, and the
 * click method also does so when the shorts info is null. Both turn a null home tab id into an
 * empty string. Both build the model with generateGAModuleModel before calling sendModuleEventTag.
 */
package com.velbenor.log.module.hometab.curation

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.common.entity.CurationShortsInfoEntity

class LogCuration {
    fun clickCurationVideo(
        shortsInfo: CurationShortsInfoEntity?,
        front7depthSeq: String?,
        front9depthSeq: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?
    ) {
        // Both values are needed to build the event, so a missing one drops the event silently.
        if (moduleBaseInfoEntity == null || shortsInfo == null) {
            return
        }
        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "숏츠영상",
            frontSeq7 = front7depthSeq,
            actionType = "페이지이동",
            dimensionMap = mapOf(
                GAKey.VOD_ID to shortsInfo.shortsId,
                GAKey.VOD_NAME to shortsInfo.shortsTit
            )
        )
        // Adjusts the generated model before sending: the 9-depth sequence is set from the
        // formatted front9depthSeq, and the link type and item are set.
        gaModuleModel.apply {
            mFrontSeq9 = convertSeqFormat(front9depthSeq)
            setGALinkTpNItemInfo("동영상", shortsInfo.shortsId, shortsInfo.shortsTit)
        }.sendModuleEventTag()
    }

    fun swipeCurationList(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        homeTabId: String?,
    ) {
        if (moduleBaseInfoEntity == null) return
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoEntity,
                homeTabId = homeTabId ?: "",
                depthName7 = "스와이프",
                actionType = "스와이프"
            )
            .sendModuleEventTag()
    }
}
