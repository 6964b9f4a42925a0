/*
 * Logs a tap on a common "more" landing button to two analytics backends: a GA module event, then
 * an Amplitude click event. Both use the entity's module base info; when that is null, neither is
 * sent. The GA event also carries the link type, contents code and label, and schedule info. It
 * carries VOD dimensions only when the entity has both a VOD code and a VOD name.
 */
package com.velbenor.log.common.landing

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.LinkProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.util.HashMapBuilder
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.common.CommonBottomButtonEntity

/**
 * 공통 랜딩 버튼(더보기) 로그
 */
class LogCommonBottomButton(
    private val commonBottomButtonEntity: CommonBottomButtonEntity,
    val homeTabId: String?
) {

    /**
     * The GA event is sent before the Amplitude event, and both depend on moduleBaseInfo being
     * present.
     */
    fun clickButton() {
        commonBottomButtonEntity.moduleBaseInfo?.let { moduleInfoEntity: ModuleBaseInfoEntity ->
            GAModuleModel().generateGAModuleModel(
                moduleInfoEntity,
                homeTabId ?: "",
                commonBottomButtonEntity.name7Depth,
                commonBottomButtonEntity.seq7Depth,
                commonBottomButtonEntity.adminSeq7Depth,
                commonBottomButtonEntity.name9Depth,
                null,
                "페이지이동",
                null,
                null
            ).also {
                // Link fields are set on the model after it is generated but before schedule info
                // is added and the event is sent.
                it.mLinkType = commonBottomButtonEntity.linkType
                it.mContentsCd = commonBottomButtonEntity.contentsCd
                it.mContentsLabel = commonBottomButtonEntity.contentsLabel
                // This is null when VOD data is incomplete, so in that case no extra dimensions
                // are attached.
                it.additionalDimensions = getCustomDimension()
            }
                .setScheduleInfo(commonBottomButtonEntity.scheduleInfo)
                .sendModuleEventTag()

            // Records a MORE_BUTTON click on the module's Amplitude page. It carries module
            // properties (name, type code, front sequence) and link properties taken from the same
            // entity.
            AmplitudeCommonClickEventModel(
                AmplitudeConstants.ClickEvent.ClickEventType.MORE_BUTTON,
                moduleInfoEntity.amplitudePageUrl,
                moduleInfoEntity.amplitudePageName,
                listOf<AmplitudeBaseProperty>(
                    ModuleProperty(moduleInfoEntity.modulNm, moduleInfoEntity.modulTpCd, moduleInfoEntity.dpFrontSeq),
                    LinkProperty(commonBottomButtonEntity.linkType, commonBottomButtonEntity.contentsCd, commonBottomButtonEntity.contentsLabel)
                ),
                null
            ).sendEvent()
        }
    }

    /**
     * Builds the map only when vodCd and vodName are both non-null; if either is missing, it
     * returns null.
     */
    private fun getCustomDimension(): HashMap<GAKey, String>? {
        with(commonBottomButtonEntity) {
            return if (vodCd != null && vodName != null) {
                HashMapBuilder<GAKey, String>()
                    .add(GAKey.VOD_ID, vodCd ?: "")
                    .add(GAKey.VOD_NAME, vodName ?: "")
            } else {
                null
            }
        }
    }
}
