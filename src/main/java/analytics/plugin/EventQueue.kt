package analytics.plugin

import store.EventStore

/**
 * 플러그인이 쓰는 이벤트 큐. 저장소, 설정, 세션 키, 전송자를 둔다.
 */
class EventQueue(val config: Config, val sessionKey: String?, private val storage: Storage, private val sender: Sender) {

    fun getStorage(): Storage = storage

    fun getSender(): Sender = sender

    class Config(val uploadLimit: Int, val retryTimeout: Long, val logger: Logger)

    interface Logger {
        fun error(message: String)
    }

    interface Storage {
        fun createEventStore(eventQueue: EventQueue, uploadLimit: Int, sessionKey: String?, retryTimeout: Long): EventStore

        suspend fun sendAll()
    }

    interface Sender {
        fun send(message: String)
    }
}
