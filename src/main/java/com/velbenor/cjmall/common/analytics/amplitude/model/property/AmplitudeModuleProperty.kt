/*
 * Supplies module name, code and front sequence, all written through putIfNotNull. The sequence
 * string is converted to an integer.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.velbenor.cjmall.extention.putIfNotNull

interface AmplitudeModuleProperty : AmplitudeBaseProperty {
	val moduleName: String?
	val moduleCode: String?
	val frontSequence: String?

	override val amplitudeProperty: Map<String, Any?>
		get() = mutableMapOf<String, Any?>().apply {
			putIfNotNull("module_name", moduleName)
			putIfNotNull("module_code", moduleCode)
			// A non-numeric sequence such as "3a" converts to null.
			putIfNotNull("module_frontseq", frontSequence?.toIntOrNull())
		}
}
