/*
 * Supplies an event store on demand: the one given at construction if present, otherwise a new one
 * built from the queue's storage with its upload limit, session key and retry timeout.
 */
package analytics.plugin

import store.EventStore

class EventStoreLazy(private val eventStore: EventStore?, private val eventQueue: EventQueue) : () -> EventStore? {
    override fun invoke(): EventStore? {
        var result = eventStore
        if (result == null) {
            val storage = eventQueue.getStorage()
            result = storage.createEventStore(eventQueue, eventQueue.config.uploadLimit, eventQueue.sessionKey, eventQueue.config.retryTimeout)
        }
        return result
    }
}
