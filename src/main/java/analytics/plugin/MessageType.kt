package analytics.plugin

/**
 * 쓰기 큐 항목의 종류. FLUSH 항목은 이벤트 없이 쌓인 이벤트의 전송만 요청한다.
 */
enum class MessageType {
    EVENT,
    FLUSH
}
