/*
 * Sends GA events for the MEVT06A module's rolling area: starting and stopping auto-rolling,
 * manual swipes, and moving to a linked page. Each method returns early when moduleBaseInfoEntity
 * is null. Otherwise it fills a new GAModuleModel with the module info, the tab id (an empty
 * string when null), a fixed depth-7 label and an action type, then sends it.
 */
package com.velbenor.log.module.hometab.mevt06

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity

/**
 * 모듈 로그 - 테스터 상세
 */
class LogMEVT06A(
    private val moduleBaseInfoEntity: ModuleBaseInfoEntity?,
    private val homeTabId: String?
) {
    /**
     * GA - 자동롤링 시작
     *
     */
    fun sendGAStartAutoSwipe(){
        if (moduleBaseInfoEntity == null) return

        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "자동롤링시작",
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    /**
     * GA Swipe
     */
    fun sendGASwipePage(){
        // A swipe is logged with "스와이프" as both the label and the action type, not as a click.
        if (moduleBaseInfoEntity == null) return

        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "스와이프",
            actionType = "스와이프"
        )
        model.sendModuleEventTag()
    }

    /**
     * GA - 자동롤링 정지
     *
     */
    fun sendGAStopAutoSwipe(){
        if (moduleBaseInfoEntity == null) return

        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "자동롤링정지",
            actionType = "클릭"
        )
        model.sendModuleEventTag()
    }

    /**
     * Here the caller supplies the link type, value and name, which are attached to the model
     * before sending. Depth 7 stays fixed at "테스터상세".
     */
    fun sendGAMovePage(linkTpCd : String?, linkValue:String?,  linkName: String?){
        if (moduleBaseInfoEntity == null) return
        val model = GAModuleModel()
        model.generateGAModuleModel(
            moduleBaseInfoEntity,
            homeTabId = homeTabId ?: "",
            depthName7 = "테스터상세",
            actionType = "페이지이동"
        )
        model.setGALinkTpNItemInfo(linkTpCd,linkValue,linkName).sendModuleEventTag()
    }
}
