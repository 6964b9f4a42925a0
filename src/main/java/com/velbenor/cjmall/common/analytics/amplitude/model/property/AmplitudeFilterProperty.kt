/*
 * Turns the selected filters into one select_filter entry. Each filter becomes its own map of
 * type, group, code and name, written through putIfNotNull.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.extention.putIfNotNull

/**
 * 앰플리튜드 필터 프로퍼티
 */
interface AmplitudeFilterProperty : AmplitudeBaseProperty {
	val filterInfoList: List<FilterInfo>?

	override val amplitudeProperty: Map<String, Any?>
		get() = mutableMapOf<String, Any?>().apply {
			val selectFilterList = mutableListOf<Map<String, Any?>>()

			filterInfoList?.forEach { info ->
				mutableMapOf<String, Any?>().apply {
					// The type is logged by its filterTypeName, not as the enum value.
					putIfNotNull("filter_type", info.filterType?.filterTypeName)
					putIfNotNull("filter_group", info.filterGroup)
					putIfNotNull("filter_code", info.filterCode)
					putIfNotNull("filter_name", info.filterName)
				}.also { selectFilterList.add(it) }
			}

			// A null or empty filter list leaves out the select_filter key rather than writing an
			// empty list. Even a filter whose fields are all null still adds a map.
			if (selectFilterList.isNotEmpty()) {
				put("select_filter", selectFilterList)
			}
		}
}
