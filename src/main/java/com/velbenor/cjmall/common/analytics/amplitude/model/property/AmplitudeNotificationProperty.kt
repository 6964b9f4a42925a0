/*
 * Carries an optional notification type as the single notification_type property, written through
 * putIfNotNull.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.velbenor.cjmall.extention.putIfNotNull

interface AmplitudeNotificationProperty : AmplitudeBaseProperty {
	val notificationType: String?

	override val amplitudeProperty: Map<String, Any?>
		get() = mutableMapOf<String, Any?>().apply {
			putIfNotNull("notification_type", notificationType)
		}
}
