package com.velbenor.cjmall.common.analytics.amplitude.model.click

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.ClickEvent.ClickEventType
import com.velbenor.cjmall.common.analytics.amplitude.model.AmplitudeEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil

/**
 * 이벤트 타입과 프로퍼티를 호출부가 정하는 공통 Click Event
 */
class AmplitudeCommonClickEventModel(
    val clickEventType: ClickEventType,
    override val pageUrl: String?,
    override val pageName: String?,
    override val propertyDelegates: List<AmplitudeBaseProperty> = emptyList(),
    override val properties: Map<String, Any?>? = null
) : AmplitudeEventModel {

    override val eventType: String
        get() = AmplitudeUtil.getEventName(clickEventType)
}
