/*
 * Calls onTick every second with a count from 0 on a coroutine in the given scope; pause() and
 * reset() cancel it and zero the count, so resume() restarts from 0.
 */
package com.velbenor.common.timer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TickTimer(
    private val scope: CoroutineScope,
    private val onTick: (currentSeconds: Int) -> Unit) {
    private var job: Job? = null
    private var isPaused = false
    private var currentSeconds = 0

    fun start() {
        // A running job makes another start() do nothing.
        if (job?.isActive == true) return
        isPaused = false

        job = scope.launch {
            while (!isPaused) {
                // An exception from onTick is printed and ticking continues.
                try {
                    onTick(currentSeconds) // 타이머 이벤트
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                delay(1000L) // 1s
                currentSeconds++
            }
        }
    }
    fun pause() {
        isPaused = true
        job?.cancel()
        currentSeconds = 0
    }

    fun reset() {
        pause()
    }

    fun resume() {
        if (!isPaused) return

        start()
    }
}
