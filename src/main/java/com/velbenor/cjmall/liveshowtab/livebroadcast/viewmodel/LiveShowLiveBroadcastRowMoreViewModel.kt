/*
 * Exposes a click on the more button as LiveData: onClickMoreButton posts an Event wrapping true,
 * which observers receive later on the main thread.
 */
package com.velbenor.cjmall.liveshowtab.livebroadcast.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.common.view.event.Event

class LiveShowLiveBroadcastRowMoreViewModel {
    /**
     * 이벤트 - 버튼 클릭
     */
    private val _eventClickMoreButton = MutableLiveData<Event<Boolean>>()
    val eventClickMoreButton: LiveData<Event<Boolean>>
        get() = _eventClickMoreButton

    fun onClickMoreButton() {
        _eventClickMoreButton.postValue(Event(true))
    }
}
