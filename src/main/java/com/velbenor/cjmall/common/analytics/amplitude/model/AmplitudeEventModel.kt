package com.velbenor.cjmall.common.analytics.amplitude.model

import com.velbenor.cjmall.common.analytics.amplitude.model.property.AmplitudeBaseProperty
import com.velbenor.cjmall.common.analytics.amplitude.sender.AmplitudeRouter

/**
 * Amplitude 이벤트 모델 인터페이스
 */
interface AmplitudeEventModel {
    val pageUrl: String?
    val pageName: String?
    val eventType: String
    val propertyDelegates: List<AmplitudeBaseProperty>
    val properties: Map<String, Any?>?

    /**
     * propertyDelegates의 프로퍼티를 순서대로 합치고, properties가 같은 키를 덮어쓴다.
     * 값이 null인 키도 그대로 보낸다.
     */
    fun sendEvent() {
        val eventProperties = mutableMapOf<String, Any?>()
        propertyDelegates.forEach { eventProperties.putAll(it.amplitudeProperty) }
        properties?.let { eventProperties.putAll(it) }

        @Suppress("UNCHECKED_CAST")
        AmplitudeRouter.send(pageUrl, pageName, eventType, eventProperties as Map<String, Any>)
    }
}
