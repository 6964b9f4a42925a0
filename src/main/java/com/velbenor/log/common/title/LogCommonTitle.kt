/*
 * Logs a tap on a module's common title area to two analytics back ends from one method. The
 * module info and home tab id are set at construction. clickTitle reads the title link fields from
 * that module to fill both a GA event and an Amplitude click event.
 */
package com.velbenor.log.common.title

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.LinkProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

/**
 * 로그 - 공통타이틀
 */
class LogCommonTitle(
    val moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
    val homeTabId: String?
) {

    /**
     * [타이틀] 영역 클릭
     */
    fun clickTitle() {
        // Without module info neither event is sent.
        moduleBaseInfoUiModel ?: return

        // A null homeTabId is replaced by an empty string, and the title's link type, value and
        // material name are set on the model after it is generated.
        GAModuleModel()
            .generateGAModuleModel(
                moduleBaseInfoUiModel,
                homeTabId = homeTabId ?: "",
                depthName7 = "공통타이틀",
                actionType = "페이지이동",
            )
            .setGALinkTpNItemInfo(
                moduleBaseInfoUiModel.titLinkTpCd,
                moduleBaseInfoUiModel.titLinkVal,
                moduleBaseInfoUiModel.titLinkMatrNm
            )
            .sendModuleEventTag()

        // Sent after the GA event, it repeats the same three title link fields and adds the module
        // name, type code and front sequence.
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.COMMON_TITLE,
            pageUrl = moduleBaseInfoUiModel.amplitudePageUrl,
            pageName = moduleBaseInfoUiModel.amplitudePageName,
            propertyDelegates = listOf(
                ModuleProperty(
                    moduleName = moduleBaseInfoUiModel.modulNm,
                    moduleCode = moduleBaseInfoUiModel.modulTpCd,
                    frontSequence = moduleBaseInfoUiModel.dpFrontSeq,
                ),
                LinkProperty(
                    linkTpCd = moduleBaseInfoUiModel.titLinkTpCd,
                    linkValue = moduleBaseInfoUiModel.titLinkVal,
                    lineName = moduleBaseInfoUiModel.titLinkMatrNm,
                ),
            )
        ).sendEvent()
    }

}
