package com.ralnomex.ecomm.common.appbus

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * 어디서든 emit/collect 가능한 전역 Event Bus
 * Singleton 형태로만 제공하며 생성자/서브클래스 불가
 */
object AppBus {

    /**
     * No replay, so late collectors miss past events. Emit suspends after 64 unconsumed events.
     */
    private val _events = MutableSharedFlow<AppEvent>(
        replay = 0,
        extraBufferCapacity = 64
    )

    /**
     * 이벤트 구독용 Flow
     * ViewModel / Activity / Composable 등에서 collect 가능
     */
    val events: SharedFlow<AppEvent> = _events

    /**
     * 이벤트 전송 (suspend)
     */
    suspend fun emit(event: AppEvent) {
        _events.emit(event)
    }

    /**
     * 이벤트 전송 (non-suspend)
     */
    fun tryEmit(event: AppEvent): Boolean {
        // Returns false and drops the event when those 64 slots are full.
        return _events.tryEmit(event)
    }
}
