package analytics

/**
 * 채널을 지정해 이벤트를 넘겨받는 곳
 */
interface EventSink {
    fun send(channel: Channel, event: AnalyticsEvent)
}
