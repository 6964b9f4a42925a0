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
 * 필터(소팅탭, 상세필터) Click Event. 필터, 모듈, Sequence 순으로 보낸다.
 */
class AmplitudeFilterClickEventModel(
    filterList: List<FilterInfo>?,
    moduleBaseInfoUiModel: ModuleBaseInfoUiModel? = null,
    contentFrontSequences: List<String?>? = null,
    override val pageUrl: String?,
    override val pageName: String?,
    override val properties: Map<String, Any?>? = null
) : AmplitudeEventModel {

    override val eventType: String
        get() = AmplitudeUtil.getEventName(ClickEventType.FILTER)

    override val propertyDelegates: List<AmplitudeBaseProperty> = listOf(
        FilterProperty(filterList),
        ModuleProperty(moduleBaseInfoUiModel),
        SequenceProperty(contentFrontSequences),
    )
}
