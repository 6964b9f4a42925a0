/*
 * A process-wide singleton that shows at most one banner per activity and keeps the rest waiting
 * in arrival order. showNoti puts the wrapper in waitingNotiMap under its activity, then
 * showSnackBar moves the first waiting wrapper into showNotiMap and posts SHOW at once and DISMISS
 * after the timeout. When DISMISS arrives, dismissSnackBar frees the slot, tells the banner to
 * slide out and promotes the next one. If the activity is finishing, its queue is dropped instead.
 * Both maps are changed inside synchronized(this) blocks.
 */
package com.velbenor.cjmall.mobilelive.common.noti

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.os.Message
import java.util.HashMap
import java.util.LinkedHashSet

class TopNotifySnackBarManager private constructor() {

    /**
     * Because of the wrapper's equals and hashCode, the LinkedHashSet keeps arrival order and
     * ignores a second wrapper with the same activity and text while the first is still waiting.
     */
    private val waitingNotiMap = HashMap<Activity, LinkedHashSet<TopNotifySnackBarWrapper>>()
    private val showNotiMap = HashMap<Activity, TopNotifySnackBarWrapper>()

    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        when (msg.what) {
            // SHOW only calls the banner's listener, which then posts to the banner's own handler.
            HandleEvent.SHOW -> (msg.obj as? TopNotifySnackBarWrapper)?.notiListener?.show()
            HandleEvent.DISMISS -> (msg.obj as? TopNotifySnackBarWrapper)?.let { dismissSnackBar(it) }
        }
        false
    })

    object HandleEvent {
        const val SHOW = 0
        const val DISMISS = 1
    }

    /**
     * 알림창 제어용으로 map과 queue 추가
     */
    private fun addQueue(noti: TopNotifySnackBarWrapper) {
        val activity = noti.activity
        if (waitingNotiMap.contains(activity).not()) {
            waitingNotiMap[activity] = LinkedHashSet<TopNotifySnackBarWrapper>()
        }
        // A wrapper equal to the one on screen is not queued, so repeating the same text during
        // its display has no effect.
        if(showNotiMap[activity] != noti) {
            waitingNotiMap[activity]?.add(noti)
        }
    }

    /**
     * 기존 화면의 알림창 제거후 queue 정리
     */
    private fun dismissSnackBar(noti: TopNotifySnackBarWrapper) {
        synchronized(this@TopNotifySnackBarManager) {
            val activity = noti.activity
            showNotiMap.remove(activity)

            // 화면이 종료된 경우는 큐의 아이템을 비워버린다
            if (activity.isFinishing) {
                val waitQueue = waitingNotiMap.remove(activity)
                if (waitQueue != null) {
                    waitQueue.clear()
                }
            } else {
                // The next banner's SHOW is posted at once, so its slide-in can overlap the 500 ms
                // slide-out of the current banner.
                noti.notiListener.dismiss()
                showSnackBar(activity)
            }
        }
    }

    /**
     * 큐의 알림창 출력
     */
    private fun sendShowMessage(noti: TopNotifySnackBarWrapper) {
        // The wrapper is recorded before posting, so the containsKey check in showSnackBar blocks
        // further promotions until DISMISS.
        showNotiMap[noti.activity] = noti
        handler.run {
            sendMessage(Message.obtain(this, HandleEvent.SHOW, noti))
            // For example, A is shown at 0 ms and dismissed at 3000 ms; B, queued at 1000 ms, is
            // posted at 3000 ms.
            sendMessageDelayed(Message.obtain(this, HandleEvent.DISMISS, noti), TopNotifySnackBar.Timeout.MESSAGE_TIMEOUT)
        }
    }

    /**
     * 전달받은 activity queue 갱신
     */
    private fun showSnackBar(mapKey: Activity) {
        val waitQueue = waitingNotiMap[mapKey]
        if (waitQueue != null) {
            // 대기중인 알림을 하나씩 출력해줌
            if (!waitQueue.isEmpty() && !showNotiMap.containsKey(mapKey)) {
                waitQueue.firstOrNull()?.let {
                    sendShowMessage(it)
                    waitQueue.remove(it)
                }
            }
            // 큐에 담긴 알림이 더이상 남아있지 않다면 큐를 제거해줌
            if (waitQueue.isEmpty()) {
                waitingNotiMap.remove(mapKey)
            }
        }
    }

    fun showNoti(noti: TopNotifySnackBarWrapper) {
        synchronized(this@TopNotifySnackBarManager) {
            addQueue(noti)
            showSnackBar(noti.activity)
        }
    }

    companion object{
        private var instance: TopNotifySnackBarManager? = null
        fun getInstance(): TopNotifySnackBarManager = instance ?: synchronized(this) {
            instance ?: TopNotifySnackBarManager().also { instance = it }
        }
    }
}
