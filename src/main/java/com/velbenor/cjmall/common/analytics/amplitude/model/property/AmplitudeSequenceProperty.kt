/*
 * Numbers each sequence from one as module_cont_frontseq_N and converts its value to an integer.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.velbenor.cjmall.extention.putIfNotNull

interface AmplitudeSequenceProperty : AmplitudeBaseProperty {
	val sequences: List<String?>?

	override val amplitudeProperty: Map<String, Any?>
		get() = mutableMapOf<String, Any?>().apply {
			// The index counts every entry, so ["2", "x", "5"] maps to keys _1, _2 and _3, with
			// "x" converted to null.
			sequences?.forEachIndexed { index, sequence ->
				val key = "module_cont_frontseq_${index + 1}"
				putIfNotNull(key, sequence?.toIntOrNull())
			}
		}
}
