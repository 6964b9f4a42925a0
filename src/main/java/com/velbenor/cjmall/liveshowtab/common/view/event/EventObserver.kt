package com.velbenor.cjmall.liveshowtab.common.view.event

import androidx.lifecycle.Observer

/**
 * LiveData가 가지고 있는 {@Event} 명령 객체로부터 내부 값을 확인하여 처리되지 않은 명령만 핸들링한다.
 *
 * @param onEventUnhandledContent callback
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    /*
        Event 명령 내부의 값을 받아서 처리한다.
     */
    override fun onChanged(event: Event<T>?) {
        // A null event or one already handled is skipped, so a redelivery after re-observing never
        // repeats the callback.
        event?.getContentIfNotHandled()?.let {
            onEventUnhandledContent(it)
        }
    }
}
