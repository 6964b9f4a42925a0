/*
 * Logs several products under one items key. Each product is mapped by
 * AmplitudeUtil.getProductInfoMap, and all of them share the same program, category and timeline
 * values.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

/**
 * 다수 상품 데이터 로그 프로퍼티
 */
interface AmplitudeItemListInfoProperty : AmplitudeBaseProperty {
	val itemList: List<ItemInfoUiModel?>
	val timeFormat: String?
	val itemPgmTimeLine: String?
	val itemPgmStartTime: String?
	val itemPgmEndTime: String?

	val itemPgmType: String?
	val itemPgmName: String?
	val itemPgmCode: String?

	val itemMlcBdName: String?
	val itemMlcBdCd: String?

	override val amplitudeProperty: Map<String, Any?>
		get() = mutableMapOf<String, Any?>().apply {
			// Computed once before the loop, so every item gets the same timeline. A non-null
			// itemPgmTimeLine is used as is.
			val totalTimeLine = itemPgmTimeLine ?: AmplitudeUtil.getTimeLineValue(
				itemPgmStartTime,
				itemPgmEndTime,
				timeFormat
			)

			val itemInfoList = mutableListOf<Any?>()
			// Null entries are skipped, so a list of [a, null, b] yields two product maps.
			itemList.forEach { itemInfo ->
				itemInfo?.let {
					AmplitudeUtil.getProductInfoMap(
						itemInfo = it,
						pgmType = itemPgmType,
						pgmName = itemPgmName,
						pgmCode = itemPgmCode,
						pgmTimeLine = totalTimeLine,
						mlcBdName = itemMlcBdName,
						mlcBdCd = itemMlcBdCd
					)
				}?.also {
					itemInfoList.add(it)
				}
			}

			// If the list is empty or holds only nulls, no items key is written at all.
			if (itemInfoList.isNotEmpty()) {
				put("items", itemInfoList)
			}
		}
}
