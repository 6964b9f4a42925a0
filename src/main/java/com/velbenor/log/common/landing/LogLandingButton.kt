/*
 * Sends a GA "페이지이동" module event for a landing button model, using the home tab id given at
 * construction. Dimensions and link info go on the model before the event data is set and the
 * event is sent.
 */
package com.velbenor.log.common.landing

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.common.CommonLandingButtonModel

/**
 * 공통 랜딩 버튼(더보기) 로그
 */
class LogLandingButton(private val homeTabId: String?) {

    fun sendMovePageLanding(model: CommonLandingButtonModel) {
        GAModuleModel()
            .also { gaModuleModel ->
                // dimension 정보 추가
                model.customDimensionMap?.entries?.forEach {
                    // Each custom dimension entry is added as it is; a null map adds none.
                    gaModuleModel.addDimensions(it.key, it.value)
                }
                gaModuleModel.setGALinkTpNItemInfo(model.linkType, model.contentsCd, model.contentsLabel)
                gaModuleModel.setModuleEventTagData(model.moduleApiTupleModel, homeTabId, model.seq7Depth, null, null)
                // Sends the 7-depth and 9-depth names with the fixed "페이지이동" action.
                gaModuleModel.sendModuleEventTag(model.name7Depth, model.name9Depth, "페이지이동", null, null)
            }
    }

    fun getHomeTabId(): String? = homeTabId
}
