/*
 * Plain holder, not an Android ViewModel, for a more-button model and its click stream; each
 * onClickView posts a fresh Event(true), so an observer acts once per click.
 */
package com.velbenor.cjmall.liveshowtab.common.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowMoreButtonModel
import com.velbenor.cjmall.liveshowtab.common.view.event.Event

/**
 * 이벤트 더보기 ViewModel
 *
 * @property data 이벤트 더보기 모델
 * @property eventClickEvent 클릭 이벤트 변수
 */
class LiveShowMoreButtonViewModel {

    private val _eventClickEvent = MutableLiveData<Event<Boolean>>()
    val eventClickEvent: LiveData<Event<Boolean>>
        get() = _eventClickEvent

    private var data: LiveShowMoreButtonModel? = null

    fun getData() = data

    fun setData(data: LiveShowMoreButtonModel) {
        this.data = data
    }

    fun onClickView() {
        _eventClickEvent.postValue(Event(true))
    }
}
