package analytics

import java.util.concurrent.ArrayBlockingQueue

class EventQueue(private val channel : Channel){

    companion object {
    }

    private val lock = Object()
    /**
     * Holds at most 512 events; offer returns at once rather than blocking when full.
     */
    private val queue: ArrayBlockingQueue<AnalyticsEvent> = ArrayBlockingQueue(512)

    fun offer(event: AnalyticsEvent) {
        synchronized(lock) {
            // The event is dropped when the queue is full.
            queue.offer(event)
        }
    }
}
