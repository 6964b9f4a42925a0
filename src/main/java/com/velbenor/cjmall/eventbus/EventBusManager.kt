/*
 * A process-wide singleton that routes EventBusData through its own private EventBus instance to
 * listeners grouped by action string. postEvent wraps an Intent that has an action and posts it to
 * that bus. The manager registers itself as the bus subscriber, and its onMessage passes each
 * event on the main thread to every listener whose filter list contains the event's action.
 * register and unregister share the listener map and the isRegisterEventBus flag, so the manager
 * subscribes when the first listener arrives and unsubscribes once the map is empty.
 */
package com.velbenor.cjmall.eventbus

import android.content.Intent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc Custom EventBus Manager
 */
class EventBusManager private constructor() {

    companion object {
        private val INSTANCE = EventBusManager()

        @JvmStatic
        fun getInstance(): EventBusManager = INSTANCE
    }

    private val eventBus = CustomEventBus()

    fun interface OnEventBusListener {
        fun onMessage(event: EventBusData)
    }

    /**
     * Each listener has exactly one filter list; registering the same listener again replaces its
     * list instead of merging the two.
     */
    private val eventBusMap: MutableMap<OnEventBusListener, List<String>> = mutableMapOf()
    private var isRegisterEventBus = false

    private class CustomEventBus : EventBus()

    @Synchronized
    private fun getSubscribes(action: String): List<OnEventBusListener> {
        /**
         * A fresh snapshot is returned, so onMessage calls the listeners after the lock is
         * released.
         */
        val subScribes = mutableListOf<OnEventBusListener>()

        for (obs in eventBusMap.keys) {
            eventBusMap[obs]?.let {
                if (it.contains(action)) {
                    subScribes.add(obs)
                }
            }
        }

        return subScribes
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessage(event: EventBusData) {
        val subscribes = getSubscribes(event.action)
        subscribes.forEach { subscribe ->
            subscribe.onMessage(event)
        }
    }

    /**
     * 이벤트 보내기
     *
     * @param intent Action 필드 필수 Extra필드에 값 넣어서 전달
     * @param intent Action만 넣어서 전달
     */
    fun postEvent(intent: Intent) {
        // An Intent whose action is null is dropped silently, and nothing is posted.
        intent.action?.let { action ->
            eventBus.post(EventBusData(action, intent))
        }
    }

    fun postEvent(intent: Intent, extraData: Any?) {
        intent.action?.let { action ->
            eventBus.post(EventBusData(action, intent, extraData))
        }
    }

    @Synchronized
    fun register(
        listener: OnEventBusListener,
        eventFilter: List<String>
    ) {
        eventBusMap[listener] = eventFilter

        if (!isRegisterEventBus && !eventBusMap.isNullOrEmpty()) {
            eventBus.register(this)
            @Suppress("UNUSED_VALUE")
            isRegisterEventBus = true
        }
    }

    @Synchronized
    fun unregister(listener: OnEventBusListener) {
        eventBusMap.remove(listener)

        // The manager stays subscribed while any listener remains and leaves the bus only when the
        // last one is removed.
        if (isRegisterEventBus && eventBusMap.isNullOrEmpty()) {
            eventBus.unregister(this)
            @Suppress("UNUSED_VALUE")
            isRegisterEventBus = false
        }
    }
}
