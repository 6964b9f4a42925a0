/*
 * Builds a click event that is always of type MLC_DETAIL, whatever the inputs are. The event name
 * comes from AmplitudeUtil. Module, filter and content sequence data become property delegates,
 * followed by any extra delegates the caller supplies. Page URL, page name and raw properties pass
 * straight through.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.click

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.ClickEvent.ClickEventType
import com.velbenor.cjmall.common.analytics.amplitude.model.AmplitudeEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.ModuleProperty
import com.velbenor.cjmall.common.analytics.amplitude.model.property.SequenceProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel

/**
 * No link code or link property is involved here; the event type is fixed, unlike the link model.
 */
class AmplitudeMlcDetailClickEventModel(
    moduleBaseInfoUiModel: ModuleBaseInfoUiModel?,
    contentFrontSequences: List<String?>? = null,
    filterList: List<FilterInfo>? = null,
    additionalPropertyDelegates: List<AmplitudeBaseProperty> = emptyList(),
    override val pageUrl: String?,
    override val pageName: String?,
    override val properties: Map<String, Any?>? = null
) : AmplitudeEventModel {

    val clickEventType: ClickEventType = ClickEventType.MLC_DETAIL

    override val eventType: String
        get() = AmplitudeUtil.getEventName(clickEventType)

    /**
     * The order is module, filter, sequence, then the extras. The extras list is non-null, so the
     * list is appended without orEmpty.
     */
    override val propertyDelegates: List<AmplitudeBaseProperty> = listOf(
        ModuleProperty(moduleBaseInfoUiModel),  // 모듈 관련 프로퍼티
        FilterProperty(filterList),
        SequenceProperty(contentFrontSequences),
    ) + additionalPropertyDelegates
}
