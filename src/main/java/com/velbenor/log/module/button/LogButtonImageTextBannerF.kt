/*
 * Reports GA events for a button image/text banner module, both tagged with the home tab id. A
 * click runs one GAModuleModel chain that fills module data, link data and the product name. It
 * then sends the event tag, followed by the ecommerce event with the item's link URL. A swipe
 * sends only a module event tag.
 */
package com.velbenor.log.module.button

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel.ContentsApiTuple
import com.velbenor.cjmall.module.model.button.ButtonImageTextBannerModel.ModuleApiTuple

class LogButtonImageTextBannerF(private val homeTabId: String?) {
    /**
     * Both arguments may be null. The item's name and URL are read through safe calls, so a null
     * item passes nulls into the model instead of failing.
     */
    fun sendClickedItemGA(moduleApiTuple: ModuleApiTuple?, data: ContentsApiTuple?) {
        GAModuleModel()
            .setModuleEventTagData(moduleApiTuple, data, homeTabId, null)
            .setGALinkTpNItemInfo(moduleApiTuple, data)
            .setModuleEcommerceProductName(homeTabId, data?.contLinkMatrNm)
            .sendModuleEventTag(
                "버튼",
                null,
                "페이지이동",
                "click",
                null
            )
            .sendModuleEcommerce(data?.contLinkUrl)
    }

    fun sendSwipeGA(data: ButtonImageTextBannerModel?) {
        // When the model is null, no swipe event is sent.
        if (data != null) {
            GAModuleModel()
                .setModuleEventTagData(data.moduleApiTuple, null, homeTabId, null)
                .sendModuleEventTag(
                    "스와이프",
                    null,
                    "스와이프",
                    "swipe",
                    null
                )
        }
    }
}
