/*
 * Pairs a message type with an event that may be null.
 */
package analytics.plugin

import app.analytics2.IdentifyBase

internal data class WriteQueueMessage(
    val type: MessageType,
    val event: IdentifyBase?,
)
