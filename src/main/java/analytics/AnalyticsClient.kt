/*
 * Keeps one AnalyticsClient per instance name, created on first request under a shared lock; each
 * client owns its own EventRouter as its event sink.
 */
package analytics

class AnalyticsClient() {

    companion object {
        private val lock = Object()
        private val instances: MutableMap<String, AnalyticsClient> = LinkedHashMap()

        fun getInstance(instanceName: String): AnalyticsClient {
            synchronized(lock) {
                return instances[instanceName] ?: AnalyticsClient().also {
                    instances[instanceName] = it
                }
            }
        }
    }

    val eventSink : EventSink = EventRouter()
}
