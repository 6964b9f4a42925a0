/*
 * Logs a click on a MITM01D module as a GA event tag, a GA e-commerce event and an Amplitude
 * product click. The module info entity is required, and the click is dropped without it. The item
 * info may be null and is passed on as null to both trackers. The entity's front display sequence
 * is used as the position in every event, as a one-element list for Amplitude.
 */
package com.velbenor.log.module.hometab.mitm01d

import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01DEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel

class LogMITM01D {

    // 클릭
    fun sendGA(
        homeTabId: String?,
        entity: MITM01DEntity
    ) {
        val itemInfoEntity = entity.itemInfoEntity
        // Returning here skips all three events when module info is missing, while a null item
        // info does not stop anything.
        val moduleInfoEntity = entity.moduleInfoEntity ?: return

        // homeTabId is blanked to an empty string for the tag but passed still nullable to
        // sendModuleEcommerce.
        GAModuleModel().generateGAModuleModel(
            moduleInfoEntity,
            homeTabId.orEmpty(),
            "상품",
            entity.frontDpSeq.toString(),
            actionType = "페이지이동",
            itemInfoEntity = itemInfoEntity
        ).sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfoEntity)

        sendAmplitudProductItemClick(
            entity = moduleInfoEntity,
            itemInfo = itemInfoEntity,
            itemSeq = listOf(
                entity.frontDpSeq.toString()
            )
        )

    }

    /**
     * Takes the sequence as a ready list of strings, so the caller decides its content. A null
     * item yields a null item UI model, and missing page name or URL become empty strings.
     */
    private fun sendAmplitudProductItemClick(
        entity: ModuleBaseInfoEntity,
        itemInfo: ItemInfoEntity?,
        itemSeq: List<String>
    )  {
        val amplitudePageName = entity.amplitudePageName.orEmpty()
        val amplitudePageUrl = entity.amplitudePageUrl.orEmpty()

        AmplitudeProductClickEventModel(
            moduleBaseInfoUiModel = entity.toUiModel(),
            itemInfoUiModel = itemInfo?.toUiModel(),
            contentFrontSequences = itemSeq,
            pageUrl = amplitudePageUrl,
            pageName = amplitudePageName
        ).sendEvent()
    }

}
