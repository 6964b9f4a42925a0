/*
 * Maps a link type code and its value and name to the content_linktp, content_code and
 * content_name properties.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.LinkType

/**
 * 링크 정보 로그 프로퍼티
 */
interface AmplitudeLinkProperty : AmplitudeBaseProperty {
	val linkTpCd: String?
	val lineName: String?
	val linkValue: String?

	override val amplitudeProperty: Map<String, Any?>
		get() {
			// 링크타입
			val linkType = linkTpCd?.let { LinkType.getTypeByCode(it) }

			// All three keys are always put. Their values are null when linkTpCd is null.
			return mutableMapOf<String, Any?>().apply {
				put("content_linktp", linkType?.typeName)
				// For a direct-input URL, the type name replaces both code and name, so the raw
				// link value and name are not logged.
				put("content_code",
					if (linkType == LinkType.DIRECT_INPUT_URL) linkType?.typeName
					else linkValue
				)
				put("content_name",
					if (linkType == LinkType.DIRECT_INPUT_URL) linkType?.typeName
					else lineName
				)
			}
		}
}
