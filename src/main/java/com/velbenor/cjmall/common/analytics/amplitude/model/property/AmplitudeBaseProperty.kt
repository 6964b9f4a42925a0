/*
 * Declares the key-value map each Amplitude property type supplies for logging.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

/**
 * 앰플리튜드 프로퍼티
 */
interface AmplitudeBaseProperty {
	val amplitudeProperty: Map<String, Any?>
}
