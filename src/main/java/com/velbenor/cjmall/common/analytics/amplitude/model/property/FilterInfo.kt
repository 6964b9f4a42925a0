/*
 * Describes one selected filter. AmplitudeFilterProperty turns each into a select_filter entry,
 * and only filterGroup defaults to null.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.ralnomex.ecomm.common.constants.AmplitudeConstants

data class FilterInfo(
	val filterType: AmplitudeConstants.ClickEvent.FilterType?,
	val filterGroup: String? = null,
	val filterCode: String?,
	val filterName: String?
)
