/*
 * Marks page-view properties by page type. Its own getter returns a new empty map on each read, so
 * only pageViewType carries data.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.ralnomex.ecomm.common.constants.AmplitudeConstants

/**
 * 페이지뷰 공통 로그 프로퍼티
 */
interface AmplitudeCommonPageProperty : AmplitudeBaseProperty {
	val pageViewType: AmplitudeConstants.PageViewEvent.PageViewType

	override val amplitudeProperty: Map<String, Any?>
		get() = mutableMapOf()
}
