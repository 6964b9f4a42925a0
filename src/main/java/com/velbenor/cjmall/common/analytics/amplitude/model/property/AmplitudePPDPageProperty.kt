/*
 * Adds video page properties whose keys depend on whether pageName matches PurpleDotPlayer or
 * PurpleDotTvPlayer. Any other page name, including null, yields an empty map.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.ralnomex.ecomm.common.constants.AmplitudeConstants.PageViewEvent.PageViewType

interface AmplitudePPDPageProperty : AmplitudeBaseProperty {
	val pageName: String?
	val platformType: String?
	val platformId: String?
	val vodName: String?
	val vodCd: String?
	val url: String?

	override val amplitudeProperty: Map<String, Any?>
		get() = mutableMapOf<String, Any?>().apply {
			when (pageName) {
				PageViewType.PurpleDotPlayer.pageName -> {
					put("contents_platformtp", platformType)
					put("contents_platformid", platformId)
					// On PurpleDotPlayer, vod code and name are added only when the platform type
					// is exactly "shorts".
					if (platformType == "shorts") {
						put("vod_code", vodCd)
						put("vod_name", vodName)
					}
				}
				// The TV player always logs vod code and name, and no platform keys.
				PageViewType.PurpleDotTvPlayer.pageName -> {
					put("vod_code", vodCd)
					put("vod_name", vodName)
				}
			}
		}
}
