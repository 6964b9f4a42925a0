/*
 * Keeps GA4 events for the debug history screen in one list shared by all instances. add posts to
 * the main thread, where it appends the event and trims the oldest; data returns that live list,
 * and release clears it at once.
 */
package com.ralnomex.ecomm.common.debug.ga4history

import android.os.Handler
import android.os.Looper

internal class Ga4HistoryManager {
    companion object {
        private var sInstance: Ga4HistoryManager? = null

        @JvmStatic
        fun init() {}
        @JvmStatic
        fun getInstance(): Ga4HistoryManager {
            return sInstance
                    ?: synchronized(this) {
                        sInstance ?: Ga4HistoryManager().also { sInstance = it }
                    }
        }

        private var maxCount = 150
        var arrHistory: ArrayList<Ga4HistoryData> = arrayListOf()
        private var mHandler: Handler = Handler(Looper.getMainLooper())
    }

    /**
     * Drops only the oldest entry, which is enough because each add appends one, so the list stays
     * at 150 or fewer.
     */
    private fun removeOverTail(max: Int) {
        if (arrHistory.size > max)
            arrHistory.removeAt(0)
    }

    fun add(value: Ga4HistoryData) {
        mHandler.post {
            arrHistory.add(value)
            removeOverTail(maxCount)
        }
    }

    val data: ArrayList<Ga4HistoryData>
        get() = arrHistory

    fun release() = arrHistory.clear()
}
