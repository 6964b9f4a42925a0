package com.velbenor.cjmall.main.component.tab.hometab.component.module.common

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Each request gets a larger id, and only a response carrying the newest id is applied.
 */
class SortingTabRequestManager {

    private var lastRequestId: Long = 0
    private val mutex = Mutex()

    /**
     * 새로운 요청을 시작하고 고유한 requestId를 반환
     * 이 ID를 사용하여 응답 시 유효성을 검증함.
     */
    suspend fun startNewRequest(): Long = mutex.withLock {
        lastRequestId++
        return@withLock lastRequestId
    }

    /**
     * 응답이 유효한지 검증하고, 유효하면 실질적 데이터 처리를 수행할 block을 실행함.
     * @param requestId 응답에 포함된 요청 고유 ID
     * @param block 실질적으로 데이터를 처리할 람다 코드 (Mutex 내에서 실행됨)
     * @return 요청이 유효하여 block이 실행되었으면 true, 아니면 false
     */
    suspend fun executeIfLatest(requestId: Long, block: () -> Unit): Boolean = mutex.withLock {
        // block runs while the mutex is held, so a concurrent startNewRequest waits for it. Mutex
        // is not reentrant, so block must not call this manager.
        if (requestId == lastRequestId) {
            block()
            true
        } else {
            false
        }
    }

    /**
     * requestId가 가장 최근 요청인지 확인
     */
    suspend fun isLatestRequest(requestId: Long): Boolean = mutex.withLock {
        requestId == lastRequestId
    }

    /**
     * 초기 상태로 리셋
     */
    suspend fun reset() = mutex.withLock {
        lastRequestId = 0
    }
}
