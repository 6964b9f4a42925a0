package meta

/**
 * 이벤트와 함께 저장하는 메타데이터
 */
sealed class EventMeta {
    data class View(val viewId: String, val version: Long) : EventMeta()
}
