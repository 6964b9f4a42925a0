// Stand-in for the Braze SDK (com.braze:android-sdk-base): keeps the custom events and purchases it is sent, sends nothing.
package com.braze

import android.content.Context
import com.braze.configuration.BrazeConfig
import com.braze.events.IEventSubscriber
import com.braze.events.SessionStateChangedEvent
import com.braze.models.outgoing.BrazeProperties
import java.math.BigDecimal
import java.util.Collections

class Braze private constructor() {
    val currentUser: BrazeUser? = BrazeUser()

    fun changeUser(userId: String?) {
    }

    fun logCustomEvent(eventName: String?, properties: BrazeProperties?) {
        if (!isDisabled) customEvents.add(eventName)
    }

    fun logPurchase(productId: String?, currencyCode: String?, price: BigDecimal?, quantity: Int) {
        if (!isDisabled) purchases.add(productId)
    }

    fun setGoogleAdvertisingId(googleAdvertisingId: String?, isLimitAdTrackingEnabled: Boolean) {
    }

    fun subscribeToSessionUpdates(subscriber: IEventSubscriber<SessionStateChangedEvent>) {
    }

    companion object {
        @JvmField
        val customEvents: MutableList<String?> = Collections.synchronizedList(mutableListOf())
        @JvmField
        val purchases: MutableList<String?> = Collections.synchronizedList(mutableListOf())
        private val instance = Braze()

        @JvmStatic
        var isDisabled = false
            private set

        @JvmStatic
        fun getInstance(context: Context): Braze = instance

        @JvmStatic
        fun configure(context: Context, config: BrazeConfig?) {
        }

        @JvmStatic
        fun disableSdk(context: Context) {
            isDisabled = true
        }

        @JvmStatic
        fun enableSdk(context: Context) {
            isDisabled = false
        }
    }
}
