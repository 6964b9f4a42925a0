/*
 * Sends analytics events for the MCOM05A brand module: one for moving to a brand page and one for
 * toggling a brand zzim, each building and sending a fresh GAModuleModel.
 */
package com.velbenor.log.module.hometab.mcom05

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

class LogMCOM05A {

    fun moveBrandPage(homeTabId: String?, moduleBaseInfoUiModel: ModuleBaseInfoUiModel?, brandName: String?) {
        // Both the module info and the brand name are required; if either is null, no event is
        // sent.
        if (moduleBaseInfoUiModel == null || brandName == null) return
        GAModuleModel().apply {
            // setGALinkTpNItemInfo runs on the result of generateGAModuleModel before sending,
            // with the literal "브랜드관", null, and the brand name.
            generateGAModuleModel(
                moduleBaseInfoUiModel,// 모듈 정보
                homeTabId = homeTabId,// 탭 이름
                depthName7 = "브랜드관이동",
                actionType = "페이지이동"// 페이지이동
            )
            .setGALinkTpNItemInfo("브랜드관", null,  brandName)
            .sendModuleEventTag()
        }
    }

    fun onClickBrandZzim(homeTabId: String?, moduleBaseInfoUiModel: ModuleBaseInfoUiModel?, register: Boolean) {

        if (moduleBaseInfoUiModel == null) return
        // register true gives "브랜드찜ON" and false gives "브랜드찜OFF", which becomes the depth label.
        val typeName = if ( register ) "브랜드찜ON" else "브랜드찜OFF"

        GAModuleModel().apply {
            generateGAModuleModel(
                moduleBaseInfoUiModel, // 모듈 정보
                homeTabId = homeTabId, // 탭 이름
                depthName7 = typeName,
                actionType = "클릭" // 클릭
            ).sendModuleEventTag()
        }
    }


}
