/*
 * Queues top notifications per activity and shows at most one at a time in each activity. showNoti
 * adds a wrapper to that activity's ordered waiting set. If nothing is showing there, the first
 * waiting wrapper is marked as shown, and a SHOW and a DISMISS delayed by MESSAGE_TIMEOUT are
 * posted. The DISMISS unmarks it, tells its bar to dismiss and starts the next one, unless the
 * activity is finishing.
 */
package com.velbenor.cjmall.mlc.presentation.component.noti

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message

class TopNotifySnackBarManager private constructor() {
    companion object {
        private var INSTANCE: TopNotifySnackBarManager? = null
        fun getInstance(): TopNotifySnackBarManager {
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: TopNotifySnackBarManager().also { INSTANCE = it }
            }
        }
    }

    object HandleEvent {
        const val SHOW = 0
        const val DISMISS = 1
    }

    /**
     * LinkedHashSet keeps arrival order and drops a wrapper equal to one already waiting, meaning
     * the same activity and the same text.
     */
    private val waitingNotiMap = hashMapOf<Activity, LinkedHashSet<TopNotifySnackBarWrapper>>()
    private val showNotiMap = hashMapOf<Activity, TopNotifySnackBarWrapper>()
    private val handler = Handler(Looper.getMainLooper()) {
        when (it.what) {
            HandleEvent.SHOW -> {
                val noti = (it.obj as? TopNotifySnackBarWrapper) ?: return@Handler false

                noti.notiListener.show()
            }
            HandleEvent.DISMISS -> {
                val noti = (it.obj as? TopNotifySnackBarWrapper) ?: return@Handler false

                dismissSnackBar(noti)
            }
        }

        false
    }

    private fun addQueue(noti: TopNotifySnackBarWrapper) {
        val key = noti.activity

        if (!waitingNotiMap.containsKey(key)) {
            waitingNotiMap[key] = LinkedHashSet()
        }

        // A repeat of the notification that is showing right now is not queued again.
        if (showNotiMap[key] != noti) {
            waitingNotiMap[key]?.add(noti)
        }
    }

    private fun dismissSnackBar(noti: TopNotifySnackBarWrapper) {
        synchronized(this) {
            val key = noti.activity
            showNotiMap.remove(key)

            // For a finishing activity the bar is not animated out, and all waiting notifications
            // are discarded.
            if (key.isFinishing) {
                waitingNotiMap.remove(key)?.clear()
            } else {
                noti.notiListener.dismiss()
                // The next SHOW is posted right away, so its slide-in can begin while the previous
                // bar is still sliding out.
                showSnackBar(key)
            }
        }
    }

    private fun sendShowMessage(noti: TopNotifySnackBarWrapper) {
        showNotiMap[noti.activity] = noti

        handler.sendMessage(Message.obtain(handler, HandleEvent.SHOW, noti))

        handler.sendMessageDelayed(
            Message.obtain(
                handler,
                HandleEvent.DISMISS,
                noti
            ), TopNotifySnackBar.Timeout.MESSAGE_TIMEOUT
        )
    }

    private fun showSnackBar(mapKey: Activity) {
        waitingNotiMap[mapKey]?.let { notiList ->
            // 대기열에 대기중인 알림이 있고 해당액티비티 맵에 표시되는 알림이 없으면
            if (notiList.isNotEmpty() && !showNotiMap.containsKey(mapKey)) {
                notiList.firstOrNull()?.let { noti ->
                    sendShowMessage(noti)

                    notiList.remove(noti)
                }
            }

            if (notiList.isEmpty()) {
                waitingNotiMap.remove(mapKey)
            }
        }
    }

    fun showNoti(noti: TopNotifySnackBarWrapper) {
        synchronized(this) {
            addQueue(noti)
            showSnackBar(noti.activity)
        }
    }
}
