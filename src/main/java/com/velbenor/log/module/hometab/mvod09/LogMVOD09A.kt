/*
 * Reports user actions on the MVOD09A video module to two analytics back ends: GA through
 * GAModuleModel and Amplitude through click event models. Each handler first returns when the
 * module info or home tab id is null, and the handlers that take a content entity or item also
 * require those. The rest then builds a GA model with generateGAModuleModel and optionally adds
 * schedule info, link info or the item position. It sends the event tag, plus an ecommerce send
 * when an item or link URL is involved. Video, flag, product and more-button clicks also send a
 * matching Amplitude event built from the same entity, while close and swipe go to GA only;
 * pagination clicks are handed to one LogBarPagination, the only state the class keeps.
 */
package com.velbenor.log.module.hometab.mvod09

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeProductClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.schedule.ScheduleInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.log.common.barpagination.LogBarPagination

class LogMVOD09A(

) {
    /**
     * Created once with the logger and reused for every pagination click, so start and stop calls
     * for this module all go through the same LogBarPagination object.
     */
    private val logBarPagination: LogBarPagination = LogBarPagination()


    /* ================================================================================== */
    // MVOD09A 클릭 이벤트 처리
    /* ================================================================================== */
    fun clickVideo(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, entity: MVOD09AContentEntity?, scheduleInfo: ScheduleInfoEntity?) {
        // Sends GA with the "자동액션" label and no item, attaching the video id and title from
        // shortsInfo; the safe calls make either value null when shortsInfo is absent.
        if (moduleBaseInfoEntity == null || entity == null || homeTabId == null) return

        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity, homeTabId, "영상", entity.frontDpSeq, null, null, null, "자동액션", null,
            mapOf(
                GAKey.VOD_ID to entity.shortsInfo?.shortsId,
                GAKey.VOD_NAME to entity.shortsInfo?.shortsTit,
            )
        )

        // Schedule info is attached before the tag is sent; this is the whole GA part of the
        // method, and no ecommerce event is sent for a video tap.
        gaModuleModel.setScheduleInfo(scheduleInfo)
            .sendModuleEventTag()

        // The Amplitude banner event carries frontDpSeq converted to a string inside a one-element
        // list, together with the entity's link type, value and name.
        val mvod09ABannerClickEventModel = AmplitudeBannerClickEventModel(
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(entity.frontDpSeq.toString()),
            linkTpCd = entity.linkTpCd,
            linkValue = entity.linkVal,
            linkMatrNm = entity.linkMatrNm
        )
        mvod09ABannerClickEventModel.sendEvent()
    }

    fun clickMoreButton(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        entity: MVOD09AContentEntity?) {
        // The GA event for the more button passes no item and no extra map, and it is sent as an
        // event tag only, with no ecommerce send.
        if (moduleBaseInfoEntity == null || entity == null || homeTabId == null) return

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity, homeTabId, "영상연관상품더보기", entity.frontDpSeq, entity.dpSeq, "더보기레이어", null, "클릭", null, null
        ).sendModuleEventTag()

        val amplitudePageUrl = moduleBaseInfoEntity.amplitudePageUrl
        // The Amplitude side uses the common click model typed MORE_BUTTON, describing the module
        // by name, type code and its own front sequence, and the content by frontDpSeq kept as is
        // rather than turned into a string.
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.MORE_BUTTON,
            pageUrl = amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            propertyDelegates = listOf<AmplitudeBaseProperty>(
                ModuleProperty(
                    moduleName = moduleBaseInfoEntity.modulNm,
                    moduleCode = moduleBaseInfoEntity.modulTpCd,
                    frontSequence = moduleBaseInfoEntity.dpFrontSeq,
                ),
                SequenceProperty(
                    sequences = listOf(entity.frontDpSeq)
                )
            )
        ).sendEvent()
    }

    /**
     * 페이지네이션 버튼 클릭
     */
    fun clickPaginationButton(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        isPlaying: Boolean
    ) {
        // This method logs nothing itself; it only picks which LogBarPagination call to make,
        // passing the same tab id and module info either way.
        if (homeTabId == null || moduleBaseInfoEntity == null) {
            return
        }

        if (isPlaying) {
            logBarPagination.startAutoSwipe(homeTabId, moduleBaseInfoEntity)
        } else {
            logBarPagination.stopAutoSwipe(homeTabId, moduleBaseInfoEntity)
        }
    }
    fun clickProductItem(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        entity: MVOD09AContentEntity?,
        itemInfoEntity: ItemInfoEntity?,
        position: String,
        scheduleInfo: ScheduleInfoEntity?,
    ) {
        // position is a non-null string used twice: through convertSeqFormat for setMFrontSeq9,
        // and unconverted as the second entry of the Amplitude sequence list after frontDpSeq.
        if (moduleBaseInfoEntity == null || entity == null || homeTabId == null || itemInfoEntity == null) return

        // This GA call marks the direct product tap with IS_VIEW_ALL_CD_140 set to "N";
        // clickMoreProductItem sends "Y" under the same key, which keeps the two paths apart in
        // GA.
        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity, homeTabId, "영상연관상품", entity.frontDpSeq,
            entity.dpSeq, null, null, "페이지이동", itemInfoEntity,
            mapOf(
                GAKey.VOD_ID to entity.shortsInfo?.shortsId,
                GAKey.VOD_NAME to entity.shortsInfo?.shortsTit,
                GAKey.IS_VIEW_ALL_CD_140 to "N",
            )
        )

        gaModuleModel.setMFrontSeq9(GAModuleModel().convertSeqFormat(position))

        gaModuleModel.setScheduleInfo(scheduleInfo)
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfoEntity)

        // The Amplitude product click is built by position. Besides the module and item UI models,
        // it fills only the sequence list, an empty list, and the page URL and name, leaving every
        // other slot null.
        AmplitudeProductClickEventModel(
            moduleBaseInfoEntity.toUiModel(),
            itemInfoEntity.toUiModel(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            listOf(entity.frontDpSeq, position),
            null,
            emptyList(),
            moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoEntity.amplitudePageName
        ).sendEvent()
    }
    /**
     * Mirrors clickProductItem with three GA differences: the "영상연관상품더보기" label, the added
     * "더보기레이어" argument and IS_VIEW_ALL_CD_140 set to "Y". There is also one Amplitude difference
     * below.
     */
    fun clickMoreProductItem(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        entity: MVOD09AContentEntity?,
        itemInfoEntity: ItemInfoEntity?,
        position: String,
        scheduleInfo: ScheduleInfoEntity?,
    ) {
        if (moduleBaseInfoEntity == null || entity == null || homeTabId == null || itemInfoEntity == null) return

        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity, homeTabId, "영상연관상품더보기", entity.frontDpSeq,
            entity.dpSeq, "더보기레이어", null, "페이지이동", itemInfoEntity,
            mapOf(
                GAKey.VOD_ID to entity.shortsInfo?.shortsId,
                GAKey.VOD_NAME to entity.shortsInfo?.shortsTit,
                GAKey.IS_VIEW_ALL_CD_140 to "Y",
            )
        )

        gaModuleModel.setMFrontSeq9(GAModuleModel().convertSeqFormat(position))

        gaModuleModel.setScheduleInfo(scheduleInfo)
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, itemInfoEntity)

        // The only difference from the Amplitude event in clickProductItem is the trailing map
        // with more_layer_yn set to "true", passed as a string rather than a Boolean.
        AmplitudeProductClickEventModel(
            moduleBaseInfoEntity.toUiModel(),
            itemInfoEntity.toUiModel(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            listOf(entity.frontDpSeq, position),
            null,
            emptyList(),
            moduleBaseInfoEntity.amplitudePageUrl,
            moduleBaseInfoEntity.amplitudePageName,
            mapOf("more_layer_yn" to "true")
        ).sendEvent()
    }
    fun clickFlag(
        homeTabId: String?,
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        entity: MVOD09AContentEntity?,
        scheduleInfo: ScheduleInfoEntity?,
    ) {
        // Unlike clickVideo, this passes dpSeq and the "페이지이동" label, attaches the entity's link
        // type, value and name as link info, and sends the ecommerce event with linkUrl instead of
        // an item.
        if (moduleBaseInfoEntity == null || entity == null || homeTabId == null) return

        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity, homeTabId, "영상", entity.frontDpSeq, entity.dpSeq,
            null, null, "페이지이동", null, mapOf(
                GAKey.VOD_ID to entity.shortsInfo?.shortsId,
                GAKey.VOD_NAME to entity.shortsInfo?.shortsTit
            )
        ).setScheduleInfo(scheduleInfo)
            .setGALinkTpNItemInfo(
                entity.linkTpCd,
                entity.linkVal,
                entity.linkMatrNm
            )
            .sendModuleEventTag()
            .sendModuleEcommerce(homeTabId, entity.linkUrl)

        // Built exactly as in clickVideo, so the two taps produce the same Amplitude event and
        // differ only in what goes to GA.
        val mvod09ABannerClickEventModel = AmplitudeBannerClickEventModel(
            pageUrl = moduleBaseInfoEntity.amplitudePageUrl,
            pageName = moduleBaseInfoEntity.amplitudePageName,
            moduleBaseInfoUiModel = moduleBaseInfoEntity.toUiModel(),
            contentFrontSequences = listOf(entity.frontDpSeq.toString()),
            linkTpCd = entity.linkTpCd,
            linkValue = entity.linkVal,
            linkMatrNm = entity.linkMatrNm
        )
        mvod09ABannerClickEventModel.sendEvent()
    }

    fun clickCloseButton(homeTabId: String?, moduleBaseInfoEntity: ModuleBaseInfoEntity?) {
        if (moduleBaseInfoEntity == null || homeTabId == null) {
            return
        }
        // Close taps go to GA only, with no content sequence, item or extra map.
        GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity, homeTabId, "닫기", null, null, null, null, "클릭", null, null
        ).sendModuleEventTag()
    }

     fun sendSwipe(moduleBaseInfoEntity: ModuleBaseInfoEntity?, homeTabId: String?) {

        if (moduleBaseInfoEntity == null || homeTabId == null) {
            return
        }

        // Swipes go to GA only and, unlike the swipe methods in LogMRNK11A and LogMVOD10A, carry
        // no content sequence.
        val gaModuleModel = GAModuleModel().generateGAModuleModel(
            moduleBaseInfoEntity, homeTabId, "스와이프", null, null, null, null, "스와이프", null, null
        )
        gaModuleModel.sendModuleEventTag()
    }



}
