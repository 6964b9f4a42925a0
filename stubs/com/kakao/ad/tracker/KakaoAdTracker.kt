// Stand-in for the Kakao ad tracker SDK's entry point (KakaoAdTracker, not served): keeps the events it is sent and hands them on to the bundled tracker (AdTracker).
package com.kakao.ad.tracker

import android.content.Context
import com.kakao.ad.common.json.Event
import com.kakao.ad.core.AdInitializer
import java.util.Collections

class KakaoAdTracker private constructor() {
    private var tracker: AdTracker? = null

    fun init(context: Context, trackId: String) {
        AdInitializer.initialize(context)
        tracker = AdTracker(trackId)
        initialized = true
    }

    fun sendEvent(event: Event) {
        sentEvents.add(event)
        tracker?.trackEvent(event)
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
