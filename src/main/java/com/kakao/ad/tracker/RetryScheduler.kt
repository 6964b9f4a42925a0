/*
 * Calls onRetry on the main looper. resume cancels any pending retry, posts one to run now, and
 * clears a pause request. pause sets the request flag, and updateTask then subscribes to
 * NetworkUtil; each switch to active schedules the retry 5 seconds later, and a switch to inactive
 * cancels it.
 */
package com.kakao.ad.tracker

import android.os.Handler
import android.os.Looper
import com.kakao.ad.core.NetworkUtil
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs a retry callback once the network becomes active again.
 */
internal class RetryScheduler(private val onRetry: () -> Unit) {
    private val handler = Handler(Looper.getMainLooper())
    private val retryRequested = AtomicBoolean(false)

    private val retryTask = Runnable {
        onRetry()
    }

    private var active = false
    private var subscription: Disposable? = null

    private val updateTask = Runnable {
        if (retryRequested.get()) {
            if (subscription != null) {
                return@Runnable
            }

            // Resetting active lets the first active report from the new subscription schedule a
            // retry.
            active = false

            subscription = NetworkUtil.subscribe(ActiveListener())
        } else {
            subscription?.dispose()
            subscription = null
        }
    }

    fun resume() {
        if (retryRequested.compareAndSet(true, false)) {
            handler.post(updateTask)
        }

        handler.removeCallbacks(retryTask)
        handler.post(retryTask)
    }

    fun pause() {
        if (retryRequested.compareAndSet(false, true)) {
            handler.post(updateTask)
        }
    }

    private inner class ActiveListener : (Disposable, Boolean) -> Unit {
        override fun invoke(disposable: Disposable, isActive: Boolean) {
            // Repeated reports are ignored, so a retry posted at activation is not pushed back by
            // duplicate active reports.
            if (active == isActive) {
                return
            }
            active = isActive

            if (isActive) {
                handler.removeCallbacks(retryTask)
                handler.postDelayed(retryTask, RETRY_DELAY)
            } else {
                handler.removeCallbacks(retryTask)
            }
        }
    }

    companion object {
        private const val RETRY_DELAY = 5_000L
    }
}
