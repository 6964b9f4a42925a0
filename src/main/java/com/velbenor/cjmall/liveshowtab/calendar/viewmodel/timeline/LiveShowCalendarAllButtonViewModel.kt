/*
 * Backs the calendar's view-all button: a click posts Event(true) to eventClickView for an
 * observer to handle. getDay reads the day from the model held by the base view model, and returns
 * null while no model is set.
 */
package com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarAllButtonModel
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowBaseViewModel

/**
 * 전체보기 버튼 뷰모델
 */
class LiveShowCalendarAllButtonViewModel : LiveShowBaseViewModel<LiveShowCalendarAllButtonModel>() {

    /**
     * Activation loads nothing, because the button only forwards clicks and the model's day.
     */
    override fun onActivateViewModel() {}

    private val _eventClickView = MutableLiveData<Event<Boolean>>()
    val eventClickView: LiveData<Event<Boolean>> = _eventClickView

    fun onClickView() {
        _eventClickView.postValue(Event(true))
    }

    fun getDay(): String? {
        return model?.day
    }
}
