/*
 * Logs product taps, video playback and swipes of the MVOD10A module to GA only, with no Amplitude
 * events. Each method returns early when the module info or home tab id is null, builds a model
 * through generateGAModuleModel with the "동영상" or "스와이프" label, and sends the event tag. The
 * product tap also sets the converted item index and sends an ecommerce event for the item. The
 * class keeps no state.
 */
package com.velbenor.log.module.hometab.mvod09

import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10AItemContentUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mvod.MVOD10AVideoContentUiModel

class LogMVOD10A(

) {

    /* ================================================================================== */
    // 상품 클릭
    /* ================================================================================== */
    fun clickProductItem(
        homeTabId: String?, moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
        entity: MVOD10AItemContentUiModel?, itemIndex: String?
    ) {
        if (moduleBaseInfoUiModel == null || entity == null || homeTabId == null) return
        // A product tap without itemInfo is dropped entirely, since that item is passed both to
        // the model and to the ecommerce send.
        if(entity.itemInfo == null) return

        // The content sequence comes from the entity's shortsContentSeq through convertSeqFormat,
        // not from a separate argument as in LogMRNK11A.
        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel, homeTabId, "동영상", GAModuleModel().convertSeqFormat(entity.shortsContentSeq),
            null, "영상연관상품", null, "페이지이동",
            entity.itemInfo, null
        )

        // The item index is converted the same way and set before sending, so both sends below
        // come from a model that already holds it.
        gaModuleModel.setMFrontSeq9(GAModuleModel().convertSeqFormat(itemIndex))

        gaModuleModel.sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, entity.itemInfo)
    }


    /* ================================================================================== */
    // 영상 클릭
    /* ================================================================================== */
    fun clickVideo(
        homeTabId: String?, moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
        entity: MVOD10AVideoContentUiModel?
    ) {
        if (moduleBaseInfoUiModel == null || entity == null || homeTabId == null) return

        // No content sequence is passed for a video; the video is identified by the shortsInfo id
        // and title, which are null when shortsInfo is absent.
        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel, homeTabId, "동영상", null, null, null, null, "자동액션", null, mapOf(
                GAKey.VOD_ID to entity.shortsInfo?.shortsId,
                GAKey.VOD_NAME to entity.shortsInfo?.shortsTit
            )
        )

        // The same id and title are passed again as link info, with the literal "동영상" where
        // LogMVOD09A passes the entity's link type code; no ecommerce event follows.
        gaModuleModel.setGALinkTpNItemInfo(
            "동영상",
            entity.shortsInfo?.shortsId,
            entity.shortsInfo?.shortsTit
        )
            .sendModuleEventTag()
    }


    /* ================================================================================== */
    // swipe 이벤트
    /* ================================================================================== */
    fun sendSwipe(
        moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
        shortsContentSeq: String?,
        homeTabId: String?
    ) {
        if (moduleBaseInfoUiModel == null || homeTabId == null) {
            return
        }

        // Unlike the swipe in LogMRNK11A, the content sequence here goes through convertSeqFormat
        // before it is passed.
        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoUiModel, homeTabId, "스와이프",
            GAModuleModel().convertSeqFormat(shortsContentSeq), null, null, null,
                "스와이프", null, null
        )
        gaModuleModel.sendModuleEventTag()
    }
}
