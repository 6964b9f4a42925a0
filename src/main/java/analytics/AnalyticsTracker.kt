package analytics

/**
 * The app's own event tracker: screens, sessions, GA hits and logs become [AnalyticsEvent]s that
 * the default [AnalyticsClient] routes to its queue for this channel. Nothing is sent before
 * [initialize].
 */
object AnalyticsTracker : Channel {
    @JvmField
    val instance = this

    private var initialized = false
    private var abTestBucket: String? = null
    private var session: String? = null

    fun initialize() {
        initialized = true
    }

    @JvmStatic
    fun onAppInfoReady() = send("app_info_ready", null)

    fun setAbTestBucket(bucket: String?) {
        abTestBucket = bucket
    }

    fun startFeedSession(name: String) {
        session = name
        send("session_start", mapOf("session" to name))
    }

    fun stopSession() {
        send("session_end", mapOf("session" to session))
        session = null
    }

    fun onResume(screen: String) = send("screen_resume", mapOf("screen" to screen))

    fun onPause() = send("screen_pause", null)

    fun notifyScreenChanged(homeTabId: String?) = send("screen_changed", mapOf("home_tab_id" to homeTabId))

    fun track(hit: Map<String, Any?>?) = send("ga_hit", hit)

    fun sendLog(message: String, category: logging.LogCategory, error: Throwable?, extras: Map<String, Any?>) =
        send("log", extras + mapOf("message" to message, "category" to category.name, "error" to error?.toString()))

    private fun send(eventType: String, properties: Map<String, Any?>?) {
        if (!initialized) return
        val user = mapOf("ab_bucket" to abTestBucket, "session" to session)
        AnalyticsClient.getInstance("default").eventSink.send(this, AnalyticsEvent(eventType, properties, user, null, null))
    }
}
