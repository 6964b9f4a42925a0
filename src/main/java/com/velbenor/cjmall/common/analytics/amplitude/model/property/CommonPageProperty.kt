/*
 * Holds only a page view type. Its property map is the empty one inherited from
 * AmplitudeCommonPageProperty.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.ralnomex.ecomm.common.constants.AmplitudeConstants

data class CommonPageProperty(
	override val pageViewType: AmplitudeConstants.PageViewEvent.PageViewType
): AmplitudeCommonPageProperty
