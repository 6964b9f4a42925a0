/*
 * Keeps one shared list of GA4 event records for the debug screen, held in the companion so every
 * instance sees the same list. Adds are posted to the main thread, which appends the entry and
 * drops the oldest one once the size passes 150. getData returns the list itself, and release
 * clears it in place.
 */
package com.velbenor.common.debug.ga4history

import android.os.Handler
import android.os.Looper

class Ga4HistoryManager {

    companion object {

        private var sInstance: Ga4HistoryManager? = null
        /**
         * Each add removes at most one oldest entry, so a list that grows only through add stays
         * at 150 or fewer entries.
         */
        private var maxCount: Int = 150
        var arrHistory: ArrayList<Ga4HistoryData> = ArrayList()
        private var mHandler = Handler(Looper.getMainLooper())

        @JvmStatic
        fun getInstance(): Ga4HistoryManager =
                sInstance ?: synchronized(this) {
                    sInstance ?: Ga4HistoryManager().also { sInstance = it }
                }

        // Nothing to set up; the history state is created with the class
        @JvmStatic
        fun init() {
        }
    }

    fun add(ga4History : Ga4HistoryData) {
        // Posting runs every append and trim on the main thread's looper, in the order the adds
        // were called.
        mHandler.post  {
            arrHistory.add(ga4History)
            removeOverTail(maxCount)
        }
    }

    fun getData() : ArrayList<Ga4HistoryData> {
        return arrHistory
    }

    fun release() {
        arrHistory.clear()
    }

    private fun removeOverTail(maxCount:Int) {
        if (arrHistory.size > maxCount) {
            arrHistory.removeAt(0)
        }
    }
}
