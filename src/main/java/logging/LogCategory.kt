package logging

/** The category a log sent through analytics.AnalyticsTracker.sendLog is filed under. */
enum class LogCategory {
    LOGGER
}
