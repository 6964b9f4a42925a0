/*
 * Decides which thread a block runs on by comparing the current thread with the main looper's
 * thread. Work is handed to AsyncTask's shared pool, or posted to the main handler, only when the
 * caller is not already on a suitable thread.
 */
package com.kakao.ad.core

import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object ThreadUtil {

    private val mainThread: Thread = Looper.getMainLooper().thread
    private val mainHandler = Handler(Looper.getMainLooper())
    private val backgroundExecutor: Executor = AsyncTask.THREAD_POOL_EXECUTOR

    fun isMainThread(): Boolean = Thread.currentThread() == mainThread

    fun isNotMainThread(): Boolean = Thread.currentThread() != mainThread

    fun executeAsync(block: () -> Unit) = backgroundExecutor.execute { block() }

    /**
     * Off the main thread, the block runs inline and synchronously on the caller's thread. Only
     * calls made from the main thread are handed to the pool.
     */
    fun runAsyncIfNeeded(block: () -> Unit) {
        when {
            isNotMainThread() -> block()
            else -> backgroundExecutor.execute { block() }
        }
    }

    /**
     * On the main thread the block runs immediately. Otherwise it is queued on the main looper and
     * runs later.
     */
    fun runOnMainThread(block: () -> Unit) {
        when {
            isMainThread() -> block()
            else -> mainHandler.post { block() }
        }
    }
}
