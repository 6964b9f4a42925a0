/*
 * Sends GA events for the MEVT01A module when an event item is clicked to move to a page and when
 * a sorting tab is clicked. Each method does nothing when moduleBaseInfoEntity is null. Otherwise
 * it fills a new GAModuleModel with the module info, the tab id (an empty string when null) and
 * "소팅탭|" plus the tab name as depth 7, then sends it.
 */
package com.velbenor.log.module.hometab.mevt01

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.EventInfo

/**
 * MEVT01A 모듈 GA 로그
 */
class LogMEVT01A(
    val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    val homeTabId: String?
) {
    /**
     * GA - 클릭
     *  이벤트 항목 클릭 (페이지 이동)
     */
    fun sendItemClickGA(tabName: String?, admin7Seq: Int?, eventInfo: EventInfo){
        // Without module info, nothing is built or sent.
        if (moduleBaseInfoEntity == null) return
        val gaModuleModel = GAModuleModel()
        // setGALinkTpNItemInfo is called on the result of generateGAModuleModel, so the link type
        // "P" and the event's plnExhbId and plnExhbNm are attached before the event is sent.
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "소팅탭|${tabName}",
            adminSeq7 = gaModuleModel.convertSeqFormat(admin7Seq?.toString()),
            depthName9 = "혜택",
            actionType = "페이지이동"
        ).setGALinkTpNItemInfo("P", eventInfo.plnExhbId, eventInfo.plnExhbNm)
            .sendModuleEventTag()
    }

    /**
     * GA - 클릭
     *
     *  소팅탭 클릭
     */
    fun sendTabClickGA(tabString: String?, frontSeq: Int?, adminSeq: Int?) {
        if (moduleBaseInfoEntity == null) return
        // -1 은 순번 없음으로 처리
        val validAdminSeq = if (adminSeq != null && adminSeq != -1){
            adminSeq
        } else null
        val gaModuleModel = GAModuleModel()
        // frontSeq is put into a string first, so a null frontSeq reaches convertSeqFormat as the
        // text "null".
        gaModuleModel.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "소팅탭|${tabString}",
            frontSeq7 = gaModuleModel.convertSeqFormat("${frontSeq}"),
            actionType = "클릭",
            adminSeq7 = validAdminSeq?.toString()
        )
            .sendModuleEventTag()
    }
}
