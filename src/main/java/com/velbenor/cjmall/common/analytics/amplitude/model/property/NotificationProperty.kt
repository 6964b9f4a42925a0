/*
 * Wraps one nullable notification type as an Amplitude notification property.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

data class NotificationProperty(
    override val notificationType: String?,
) : AmplitudeNotificationProperty
