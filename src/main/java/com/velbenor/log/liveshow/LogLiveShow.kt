/*
 * Base for the live-show logging classes: each subclass fixes its description in the constructor,
 * and makeGAModel turns that description into a GACommonModel with category "홈" and the action
 * already set.
 */
package com.velbenor.log.liveshow

import app.hometab.HomeTabRegistry
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel

/**
 * 라이브쇼 Log
 */
open class LogLiveShow(private val desc: String?) {
    // GA템플릿코드
    var templeCode: String? = null

    /**
     * GACommonModel 생성
     */
    protected fun makeGAModel(eventActionCode: String? = null, eventActionAdminSeq: String? = null, homeTabId: String? = HomeTabRegistry.getInstance().liveShowHomeTabId): GACommonModel {
        val model = GACommonModel()
        // templeCode is read here on every call, so a subclass must assign it before its first
        // makeGAModel call.
        model.setEventCategory("홈", homeTabId, templeCode)
        model.setEventAction(model.convertSeqFormat(eventActionAdminSeq), eventActionCode, desc)
        return model
    }
}
