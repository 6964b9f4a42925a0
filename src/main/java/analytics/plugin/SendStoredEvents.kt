/*
 * Asks the queue's storage to send every stored event; a missing storage file is logged as an
 * error instead of being thrown.
 */
package analytics.plugin

import java.io.FileNotFoundException

internal suspend fun sendStoredEvents(eventQueue: EventQueue) {
        try {
            val storage = eventQueue.getStorage()
            storage.sendAll()
        } catch (noSuchFile: FileNotFoundException) {
            // Nothing is logged when the exception has no message.
            noSuchFile.message?.let { message ->
                eventQueue.config.logger.error("Event storage file not found: $message")
            }
        }
    }
