/*
 * Watches Wi-Fi connectivity and pushes changes to subscribed handlers. A connectivity broadcast
 * receiver is registered only while there is at least one observer and the last foreground report
 * from AppContext was true. updateSubscription reconciles the receiver and the foreground
 * subscription with the observer list, and it runs after every subscribe, every dispose and every
 * foreground change. Each broadcast recomputes the connected state and dispatches it only if it
 * changed, and each ConnectivitySubscription drops repeats of its own last value.
 */
package com.kakao.ad.tracker

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import com.kakao.ad.core.AppContext
import com.kakao.ad.core.NetworkUtil
import com.kakao.ad.report.ErrorReporter
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A monitor of the current Wi-Fi connection status.
 * Monitor is unregistered when there are no listening objects and only reacts if the app is in the foreground.
 */
class NetworkMonitor {
    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // The intent's contents are ignored; any connectivity broadcast just triggers a
            // recompute.
            notifyObservers()
        }
    }

    private var registered = false
    /**
     * Holds the last foreground state reported by AppContext and gates receiver registration.
     */
    private var enabled = false
    /**
     * Set once the foreground subscription is requested, so repeated updateSubscription calls do
     * not open a second one.
     */
    private var scheduled = false
    private var connectivitySubscription: Disposable? = null
    private var connected = false

    private val observers = CopyOnWriteArrayList<ConnectivitySubscription>()

    private fun notifyObservers() {
        // While unregistered the state reads as false, so moving to the background pushes false to
        // observers that last saw true.
        val newConnected = registered && NetworkUtil.isWifi
        if (connected != newConnected) {
            connected = newConnected

            for (item in observers) {
                item.dispatch(connected)
            }
        }
    }

    private fun registerReceiver() {
        if (registered) {
            return
        }
        registered = true

        AppContext.context.registerReceiver(
            receiver,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        )
    }

    private fun unregisterReceiver() {
        if (!registered) {
            return
        }
        registered = false

        try {
            AppContext.context.unregisterReceiver(receiver)
        } catch (e: Exception) {
            ErrorReporter.getInstance().report(
                RuntimeException("Failed to unregister Wi-Fi state receiver.", e)
            )
        }
    }

    private fun updateSubscription() {
        // When the last observer leaves, everything is torn down and the flags are reset, so the
        // next subscribe starts from scratch.
        if (observers.isEmpty()) {
            unregisterReceiver()

            connectivitySubscription?.dispose()
            connectivitySubscription = null
            scheduled = false
            enabled = false
        } else {
            if (!scheduled) {
                scheduled = true

                if (connectivitySubscription == null || connectivitySubscription!!.isDisposed()) {
                    // This callback re-enters updateSubscription, which then registers or
                    // unregisters the receiver according to the new foreground state.
                    connectivitySubscription = AppContext.subscribe { _, isForeground ->
                        enabled = isForeground
                        updateSubscription()
                    }
                }
            }

            if (enabled) {
                registerReceiver()
            } else {
                unregisterReceiver()
            }

            // Notifying after reconciling pushes any change caused by registration, for example to
            // false after an unregister.
            notifyObservers()
        }
    }

    /**
     * Subscribes a connection status handler.
     * The handler is called at once with the current status and again on every change until it is disposed.
     */
    fun subscribe(onNext: (Disposable, Boolean) -> Unit): Disposable {
        val subscription = ConnectivitySubscription(onNext) { observer ->
            observers.remove(observer)
            updateSubscription()
        }

        // The initial value is sent before the subscription is added; a handler that disposes
        // itself in this call is never added to observers.
        subscription.emitInitial(registered && connected)

        if (!subscription.isDisposed()) {
            observers.add(subscription)
            updateSubscription()
        }

        return subscription
    }

    private class ConnectivitySubscription constructor(
        private val downstream: (Disposable, Boolean) -> Unit,
        private val onDisposed: (ConnectivitySubscription) -> Unit) : Disposable {

        private var lastValue = false
        private var disposed = false

        fun dispatch(value: Boolean) {
            // Disposed subscriptions ignore dispatches, and a value equal to the last one
            // delivered is skipped.
            if (disposed || lastValue == value) {
                return
            }
            lastValue = value

            downstream(this, value)
        }

        fun emitInitial(initialValue: Boolean) {
            // Recording the initial value means a later dispatch of the same value is not
            // delivered twice.
            lastValue = initialValue
            downstream(this, initialValue)
        }

        /**
         * Repeated dispose calls invoke onDisposed only once.
         */
        override fun dispose() {
            if (disposed) {
                return
            }

            disposed = true
            onDisposed(this)
        }

        override fun isDisposed(): Boolean = disposed
    }
}
