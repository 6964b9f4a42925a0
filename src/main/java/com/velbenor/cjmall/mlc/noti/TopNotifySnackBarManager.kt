/*
 * Queues notifications per activity so that each activity shows at most one at a time. showNoti
 * adds a wrapper to waitingNotiMap and, if nothing is recorded in showNotiMap for that activity,
 * sends the oldest waiting one. That wrapper is recorded as showing, and a SHOW message calls its
 * listener's show. A DISMISS message posted 3000 ms later clears it and shows the next one. Queue
 * changes in showNoti and dismissSnackBar run under the manager's lock.
 */
package com.velbenor.cjmall.mlc.noti

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

import java.util.HashMap
import java.util.LinkedHashSet

class TopNotifySnackBarManager private constructor() {
    object HandleEvent {
        const val SHOW = 0
        const val DISMISS = 1
    }
    /**
     * LinkedHashSet keeps arrival order and skips a wrapper that is already waiting, judged by its
     * equals.
     */
    private val waitingNotiMap = HashMap<Activity, LinkedHashSet<TopNotifySnackBarWrapper>>()
    private val showNotiMap = HashMap<Activity, TopNotifySnackBarWrapper>()
    private val handler = Handler(Looper.getMainLooper()) { msg ->
        when(msg.what) {
            HandleEvent.SHOW -> {
                val item = if (msg.obj is TopNotifySnackBarWrapper) msg.obj as TopNotifySnackBarWrapper else null
                item?.apply {
                    notiListener?.show()
                }
            }
            HandleEvent.DISMISS -> {
                val item = if (msg.obj is TopNotifySnackBarWrapper) msg.obj as TopNotifySnackBarWrapper else null
                item?.apply {
                    dismissSnackBar(this)
                }
            }
        }
        // Returning false lets Handler.handleMessage run afterwards, which does nothing on a plain
        // Handler.
        false
    }

    companion object {
        private var INSTANCE: TopNotifySnackBarManager? = null

        fun getInstance() = INSTANCE ?: synchronized(this) {
            INSTANCE ?: TopNotifySnackBarManager()
                .apply{INSTANCE = this}
        }
    }

    private fun addQueue(noti: TopNotifySnackBarWrapper) {
        val activity = noti.getActivity()
        if(!waitingNotiMap.containsKey(activity)) {
            waitingNotiMap[activity] = LinkedHashSet()
        }

        // A wrapper equal to the one currently showing is not queued again.
        if(showNotiMap[activity] != noti) {
            waitingNotiMap[activity]?.apply {
                this.add(noti)
            }
        }
    }

    private fun dismissSnackBar(noti: TopNotifySnackBarWrapper) {
        synchronized(this) {
            val activity = noti.getActivity()

            showNotiMap.remove(activity)
            // For a finishing activity, the waiting set is cleared and dropped and the listener's
            // dismiss is not called. Otherwise the bar slides out and the next one starts.
            if (activity.isFinishing) {
                waitingNotiMap.remove(activity)?.clear()
            } else {
                noti.notiListener?.dismiss()
                showSnackBar(activity)
            }
        }
    }

    private fun sendShowMessage(noti: TopNotifySnackBarWrapper) {
        showNotiMap[noti.getActivity()] = noti
        with(handler) {
            sendMessage(Message.obtain(this, HandleEvent.SHOW, noti))
            sendMessageDelayed(Message.obtain(this, HandleEvent.DISMISS, noti), TopNotifySnackBar.Timeout.MESSAGE_TIMEOUT)
        }
    }

    private fun showSnackBar(activity: Activity) {
        waitingNotiMap[activity]?.apply {
            // For example, waiting [A, B] with nothing showing sends A and leaves [B]. B goes out
            // when A's DISMISS arrives 3000 ms later.
            if(this.isNotEmpty() && !showNotiMap.containsKey(activity)) {
                this.firstOrNull()?.also {
                    sendShowMessage(it)
                    this.remove(it)
                }
            }

            if(this.isEmpty()) {
                waitingNotiMap.remove(activity)
            }
        }
    }

    fun showNoti(noti: TopNotifySnackBarWrapper) {
        synchronized(this) {
            addQueue(noti)
            showSnackBar(noti.getActivity())
        }
    }
}
