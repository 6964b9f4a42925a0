/*
 * Sends GA module event tags for the DM0079A tester module: auto-rolling start or stop, moving to
 * a tester detail page, and swipes. Each method builds a new GAModuleModel, fills in module and
 * home tab data, then sends one tag.
 */
package com.velbenor.cjmall.tester.dm0079.log

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.tester.dm0079.data.DM0079ATesterDTO

/**
 * DM0079A 테스터 모듈 로그 클래스
 */
class LogDM0079ATester {

    fun sendAutoRollingGAModel(isRolling: Boolean, moduleApiTuple: DM0079ATesterDTO.ModuleApiTuple?, homeTabId: String?) {
        // true labels the event as auto-rolling start, false as stop.
        val moduleTitle = if (isRolling) "자동롤링시작" else "자동롤링정지"

        val gaModel = GAModuleModel()
        gaModel.setModuleEventTagData(moduleApiTuple, homeTabId, null, null, null)
            .sendModuleEventTag(moduleTitle, null, "클릭", "click", null)
    }

    fun sendExhibitionDetailGAModel(
        exhibitionId: String?, exhibitionName: String?,
        moduleApiTuple: DM0079ATesterDTO.ModuleApiTuple?, homeTabId: String?, front7depthSeq: String?) {

        val gaModel = GAModuleModel()
        // Link type "P" and the exhibition ID and name are attached before the move event is sent.
        gaModel.setModuleEventTagData(moduleApiTuple, homeTabId, front7depthSeq, null, null)
            .setGALinkTpNItemInfo("P", exhibitionId, exhibitionName)
            .sendModuleEventTag("테스터상세", null, "페이지이동", "move", null)
    }
    fun sendSwipeGAModel(moduleApiTuple: DM0079ATesterDTO.ModuleApiTuple?, homeTabId: String?) {

        val gaModel = GAModuleModel()
        // Unlike the other events, no English action label is passed here.
        gaModel.setModuleEventTagData(moduleApiTuple, homeTabId, null, null, null)
            .sendModuleEventTag("스와이프", null, "스와이프", null, null)
    }
}
