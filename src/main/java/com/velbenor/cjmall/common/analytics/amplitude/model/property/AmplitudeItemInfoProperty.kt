/*
 * Logs a single product as a one-element items list built by AmplitudeUtil.getProductInfoMap. The
 * program, category and timeline values pass through to it. Without itemInfoUiModel the map stays
 * empty.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.main.component.module.uimodel.ItemInfoUiModel

/**
 * 단일 상품 데이터 로그 프로퍼티
 */
interface AmplitudeItemInfoProperty : AmplitudeBaseProperty {
	val itemInfoUiModel: ItemInfoUiModel?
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
			// An explicit itemPgmTimeLine wins. Only when it is null is a timeline derived by
			// getTimeLineValue from the start time, end time and timeFormat.
			itemInfoUiModel?.let { itemInfoUiModel ->
				val totalTimeLine = itemPgmTimeLine ?: AmplitudeUtil.getTimeLineValue(
					itemPgmStartTime,
					itemPgmEndTime,
					timeFormat
				)
				// Wrapped in a list so the items key has the same shape as in the multi-product
				// property.
				put(
					"items",
					listOf(
						AmplitudeUtil.getProductInfoMap(
							itemInfo = itemInfoUiModel,
							pgmType = itemPgmType,
							pgmName = itemPgmName,
							pgmCode = itemPgmCode,
							pgmTimeLine = totalTimeLine,
							mlcBdName = itemMlcBdName,
							mlcBdCd = itemMlcBdCd
						))
				)
			}
		}
}
