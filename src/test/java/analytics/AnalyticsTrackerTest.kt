package analytics

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The app's events go AnalyticsTracker -> AnalyticsClient("default") -> EventRouter -> the tracker's
 * EventQueue. The queue exposes no reader, so its private store is read by reflection.
 */
class AnalyticsTrackerTest {

    private fun field(owner: Any, name: String): Any? =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)

    private fun queued(): List<Any?> {
        val queues = field(AnalyticsClient.getInstance("default").eventSink, "queues") as Map<*, *>
        return queues[AnalyticsTracker]?.let { (field(it, "queue") as Collection<*>).toList() } ?: emptyList()
    }

    @Test
    fun eventsReachTheQueueOnlyAfterInitialize() {
        AnalyticsTracker.onResume("home")
        assertEquals(emptyList<Any?>(), queued())

        AnalyticsTracker.initialize()
        AnalyticsTracker.setAbTestBucket("B")
        AnalyticsTracker.startFeedSession("shorts")
        assertEquals(
            listOf(AnalyticsEvent("session_start", mapOf("session" to "shorts"), mapOf("ab_bucket" to "B", "session" to "shorts"), null, null)),
            queued()
        )
    }
}
