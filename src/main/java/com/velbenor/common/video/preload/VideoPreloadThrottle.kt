/*
 * Spreads video preloads over time on the main looper: callers queue PreloadThrottle items, and
 * every 100 ms at most one successful preload runs until the queue drains.
 */
package com.velbenor.common.video.preload

import android.os.Handler
import android.os.Looper

class VideoPreloadThrottle private constructor () {

    interface PreloadThrottle {

        /**
         * 프리로드 수행
         */
        fun preloadVideo(): Boolean
    }

    companion object {

        private const val PREPARE_INTERVAL_MS = 100L
        private const val MAX_PRELOAD_COUNT = 1

        val instance: VideoPreloadThrottle = VideoPreloadThrottle()
    }

    private val preloadQueue = ArrayDeque<PreloadThrottle>()
    private val throttleHandler = Handler(Looper.getMainLooper())

    /**
     * Stays true while a processPreload callback is pending, which keeps enqueuePreload from
     * scheduling a second one.
     */
    private var isActiveThrottle = false

    private fun processPreload(){
        var preloadCount = 0
        while (!preloadQueue.isEmpty()) {
            val preloader = preloadQueue.removeFirst()
            // An item whose preloadVideo returns false is dropped without counting, so the loop
            // moves on to the next item within the same tick.
            val isPreloaded = preloader.preloadVideo()
            if (isPreloaded){
                preloadCount++
            }
            if (preloadCount >= MAX_PRELOAD_COUNT) break
        }

        isActiveThrottle = !preloadQueue.isEmpty()

        if (isActiveThrottle){
            throttleHandler.postDelayed(
                {
                    processPreload()
                },
                PREPARE_INTERVAL_MS
            )
        }
    }

    fun dequeuePreload(preload: PreloadThrottle){
        preloadQueue.remove(preload)
        if (preloadQueue.isEmpty()) {
            isActiveThrottle = false
            // Passing null removes every pending callback on this handler, which cancels the
            // scheduled processPreload.
            throttleHandler.removeCallbacksAndMessages(null)
        }
    }

    fun enqueuePreload(preload: PreloadThrottle){
        preloadQueue.add(preload)
        if (preloadQueue.size > 0 && !isActiveThrottle) {
            isActiveThrottle = true
            throttleHandler.postDelayed({
                processPreload()
            },
                PREPARE_INTERVAL_MS
            )
        }
    }
}
