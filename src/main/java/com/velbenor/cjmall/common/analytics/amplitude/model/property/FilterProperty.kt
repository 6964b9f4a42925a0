/*
 * Wraps a filter list so AmplitudeFilterProperty can build its select_filter property.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

data class FilterProperty(
	override val filterInfoList: List<FilterInfo>?
): AmplitudeFilterProperty
