/*
 * Counts down a fixed number of milliseconds on a coroutine in the given scope, posting the
 * remaining time to LiveData every 100 ms and running the optional action at zero. pause() folds
 * running time into elapsedTime, resume() counts down what is left, and clear() cancels the job,
 * drops startTime and posts 0.
 */
package com.velbenor.common.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CustomTimer(
    val id: String,
    private val duration: Long,
    private val timerAction: (() -> Unit)?,
    private val scope: CoroutineScope
) {
    /**
     * Time run up to the last pause since start(); resume() counts down duration minus this value
     * modulo duration.
     */
    private var elapsedTime: Long = 0
    /**
     * Non-null only while a countdown runs, so pause() on a stopped timer does nothing.
     */
    private var startTime: Long? = null
    private var timerJob: Job? = null

    private val _remainingTimeLiveData = MutableLiveData<Long>()
    val remainingTimeLiveData: LiveData<Long> get() = _remainingTimeLiveData

    var isFinished: Boolean = false

    fun start() {
        clear()
        elapsedTime = 0
        isFinished = false
        startTime = System.currentTimeMillis()

        _remainingTimeLiveData.postValue(duration)

        timerJob = scope.launch {
            if (!isActive) return@launch
            val startMillis = System.currentTimeMillis()
            while ((System.currentTimeMillis() - startMillis < duration) && isActive) {
                val remainingTime = duration - (System.currentTimeMillis() - startMillis)
                _remainingTimeLiveData.postValue(remainingTime.coerceAtLeast(0))
                delay(100L)
            }

            timerAction?.invoke()
            isFinished = true
            clear()
        }
    }


    fun pause() {
        startTime?.let {
            // 현재까지 경과한 시간 계산
            elapsedTime += System.currentTimeMillis() - it

            clear()

            // 중단된 상태의 남은 시간 계산
            val remainingDuration = duration - (elapsedTime % duration)
            _remainingTimeLiveData.postValue(remainingDuration.coerceAtLeast(0))  // 중단된 상태에서도 LiveData 업데이트
        }
    }

    fun resume() {
        if (isFinished) return // 타이머가 이미 끝났다면 재개하지 않음

        // Folds any running time into elapsedTime and cancels the old job before the new one
        // starts.
        pause()
        val remainingDuration = duration - (elapsedTime % duration)
        startTime = System.currentTimeMillis()

        _remainingTimeLiveData.postValue(remainingDuration)  // 재시작된 상태에서도 LiveData 업데이트

        timerJob = scope.launch {
            var remainingTime = remainingDuration
            val startMillis = System.currentTimeMillis()
            while (remainingTime > 0 && isActive) {
                _remainingTimeLiveData.postValue(remainingTime)
                delay(100L)
                remainingTime = remainingDuration - (System.currentTimeMillis() - startMillis)
            }

            timerAction?.invoke()
            // Once set, resume() refuses to restart until start() clears the flag.
            isFinished = true
            clear()
        }
    }

    fun clear() {
        timerJob?.cancel()
        timerJob = null
        startTime = null
        _remainingTimeLiveData.postValue(0)
    }

}
