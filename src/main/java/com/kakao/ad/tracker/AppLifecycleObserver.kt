package com.kakao.ad.tracker

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches whether the app is in the foreground, that is whether any of its activities is started.
 */
class AppLifecycleObserver private constructor() : Application.ActivityLifecycleCallbacks {
    private var startedActivities = 0
    private val observers = CopyOnWriteArrayList<Subscription>()

    private val isForeground: Boolean
        get() = startedActivities > 0

    /**
     * The handler is called at once with the current state and again on every change until it is disposed.
     */
    fun subscribe(onNext: (Disposable, Boolean) -> Unit): Disposable {
        val subscription = Subscription(onNext)
        observers.add(subscription)
        subscription.dispatch(isForeground)
        return subscription
    }

    private fun notifyObservers() {
        for (item in observers) {
            item.dispatch(isForeground)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) {
            notifyObservers()
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (--startedActivities == 0) {
            notifyObservers()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    private inner class Subscription(private val downstream: (Disposable, Boolean) -> Unit) : Disposable {
        private var disposed = false

        fun dispatch(value: Boolean) {
            if (!disposed) {
                downstream(this, value)
            }
        }

        override fun dispose() {
            disposed = true
            observers.remove(this)
        }

        override fun isDisposed(): Boolean = disposed
    }

    companion object {
        fun create(context: Context): AppLifecycleObserver {
            return AppLifecycleObserver().also {
                (context.applicationContext as Application).registerActivityLifecycleCallbacks(it)
            }
        }
    }
}
