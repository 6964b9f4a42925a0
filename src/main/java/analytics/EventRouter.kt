/*
 * Sends each event to one EventQueue per channel, creating the queue on first use; the lock covers
 * only the map lookup, not the offer.
 */
package analytics

class EventRouter : EventSink {

    private val lock = Object()
    private val queues: MutableMap<Channel, EventQueue> = LinkedHashMap()

    override fun send(channel: Channel, event: AnalyticsEvent) {
        synchronized(lock) {
            queues.getOrPut(channel, {
                EventQueue(channel)
            })
        }.offer(event)
    }
}
