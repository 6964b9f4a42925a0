/*
 * Turns user actions on a product list into GA module events. Each public method drops the call
 * when required inputs are null, builds a GAModuleModel through generateGAModuleModel with fixed
 * label strings, and sends it. The two click methods also set the converted item index with
 * setMFrontSeq9 and follow the event tag with an ecommerce send for the clicked item. The swipe
 * method sends only the event tag. The class holds no state, so calls can come in any order.
 */
package com.velbenor.log.module.hometab.mvod09

import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

class LogMRNK11A(

) {

    /* ================================================================================== */
    // 상품 클릭
    /* ================================================================================== */
    fun clickProductItem(
        homeTabId: String?, moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
        itemInfo: ItemInfoUiModel?, contentSeq: String?, itemIndex: String?
    ) {
        // homeTabId may still be null here; it is passed on unchecked to both the model and the
        // ecommerce send.
        if (moduleBaseInfoUiModel == null || itemInfo == null) return

        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel, homeTabId, "태그그룹", GAModuleModel().convertSeqFormat(contentSeq), null, "상품", null, "페이지이동", itemInfo, null
        )

        // The item index is set on the same model before any send below, so the tag and the
        // ecommerce calls both go out from a model that already carries it.
        gaModuleModel.setMFrontSeq9(GAModuleModel().convertSeqFormat(itemIndex))

        gaModuleModel.sendModuleEventTag().sendModuleEcommerce(homeTabId, itemInfo)
    }


    /* ================================================================================== */
    // 리뷰 클릭
    /* ================================================================================== */
    fun clickReview(
        homeTabId: String?, moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
        itemInfo: ItemInfoUiModel?, contentSeq: String?, itemIndex: String?
    ) {
        // Differs from clickProductItem only in the "리뷰" label in place of "상품"; the null rules,
        // index handling and send order are the same.
        if (moduleBaseInfoUiModel == null || itemInfo == null) return

        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel, homeTabId, "태그그룹", GAModuleModel().convertSeqFormat(contentSeq), null, "리뷰", null, "페이지이동", itemInfo, null
        )

        gaModuleModel.setMFrontSeq9(GAModuleModel().convertSeqFormat(itemIndex))

        gaModuleModel.sendModuleEventTag().sendModuleEcommerce(homeTabId, itemInfo)
    }


    /* ================================================================================== */
    // swipe 이벤트
    /* ================================================================================== */
    fun sendSwipe(
        moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
        contentSeq: String?,
        homeTabId: String?
    ) {
        // Unlike the click methods, a null homeTabId stops the swipe event, and contentSeq is
        // passed as given rather than through convertSeqFormat.
        if (moduleBaseInfoUiModel == null || homeTabId == null) {
            return
        }

        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel, homeTabId, "상품스와이프", contentSeq, null, null, null,
                "스와이프", null, null
        )
        gaModuleModel.sendModuleEventTag()
    }
}
