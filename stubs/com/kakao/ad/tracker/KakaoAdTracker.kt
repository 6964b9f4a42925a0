// Stand-in for the Kakao ad tracker SDK (KakaoAdTracker, not served): keeps the events it is sent, sends nothing.
package com.kakao.ad.tracker

import android.content.Context
import com.kakao.ad.common.json.Event
import java.util.Collections

class KakaoAdTracker private constructor() {
    fun init(context: Context, trackId: String) {
        initialized = true
    }

    fun sendEvent(event: Event) {
        sentEvents.add(event)
    }

    companion object {
        @JvmField
        val sentEvents: MutableList<Event> = Collections.synchronizedList(mutableListOf())
        private val instance = KakaoAdTracker()
        private var initialized = false

        @JvmStatic
        fun isInitialized(): Boolean = initialized

        @JvmStatic
        fun getInstance(): KakaoAdTracker = instance
    }
}
