/*
 * Exposes the calendar repository's result, failure and loading LiveData to the UI read-only, and
 * adds its own click events and a shortcut-calendar visibility flag. A screen sets searchDate and
 * isSimpleCalendarMode, then calls requestCalendarAPI, which passes them to the repository; the
 * result later arrives through calendarModel. Refresh calls reach the repository through
 * liveShowRefreshInterface.
 */
package com.velbenor.cjmall.liveshowtab.calendar.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarModel
import com.velbenor.cjmall.liveshowtab.calendar.repository.LiveShowCalendarRepository
import com.velbenor.cjmall.liveshowtab.common.view.event.Event
import com.velbenor.cjmall.liveshowtab.common.viewmodel.LiveShowBaseViewModel
import com.velbenor.cjmall.liveshowtab.interfaces.LiveShowRefreshInterface

class LiveShowCalendarViewModel : LiveShowBaseViewModel<LiveShowCalendarModel?>() {
    private val calendarRepository = LiveShowCalendarRepository()
    /**
     * The repository's own LiveData objects are exposed, so whatever the repository posts reaches
     * observers of these properties directly.
     */
    private val _calendarModel = calendarRepository.calendarDetailModel
    val calendarModel: LiveData<Event<LiveShowCalendarDetailModel>> = _calendarModel
    private val _isFailedApiRequest = calendarRepository.serverCommunicationFailed
    val isFailedApiRequest: LiveData<Boolean> = _isFailedApiRequest
    private val _isServerCommunicating = calendarRepository.serverCommunicating
    val isServerCommunicating: LiveData<Boolean> = _isServerCommunicating

    // 바로가기 달력 노출 여부
    private val _visibleCalendar = MutableLiveData(false)
    val visibleCalendar: LiveData<Boolean> = _visibleCalendar

    //전체 달력 클릭 이벤트
    private val _eventClickAllCalendar = MutableLiveData<Event<Boolean>>()
    val eventClickAllCalendar: LiveData<Event<Boolean>> = _eventClickAllCalendar

    //전체 달력 닫기 클릭 이벤트
    private val _eventClickCloseAllCalendar = MutableLiveData<Event<Boolean>>()
    val eventClickCloseAllCalendar: LiveData<Event<Boolean>> = _eventClickCloseAllCalendar

    /**
     * Read only when requestCalendarAPI runs, so it must be set before each request.
     */
    var searchDate: String = "" // 검색 날짜
    var isSimpleCalendarMode = false
    /**
     * Overwritten on every requestCalendarAPI call, so code handling the later response can read
     * the value from the most recent request.
     */
    var refreshDateView = false // 달력 날짜 영역 새로고침 여부

    override fun onActivateViewModel() {
    }

    /**
     * Returns the repository itself, so refresh calls go straight to it.
     */
    val liveShowRefreshInterface: LiveShowRefreshInterface
        get() = calendarRepository

    /**
     * 전체 달력 클릭 처리
     */
    fun onClickMoveAllCalendar() {
        // postValue delivers on the main thread and may be called from any thread; several posts
        // before delivery collapse into the last one.
        _eventClickAllCalendar.postValue(Event(true))
    }

    /**
     * 전체 달력 닫기 클릭 처리
     */
    fun onClickCloseAllCalendar() {
        _eventClickCloseAllCalendar.postValue(Event(true))
    }

    fun requestCalendarAPI(refreshDateView: Boolean, isEmp: Boolean) {
        this.refreshDateView = refreshDateView
        // Chooses the request type from the mode flag, and both paths pass the same searchDate and
        // isEmp.
        if (isSimpleCalendarMode) {
            calendarRepository.requestSimpleCalendar(searchDate, isEmp)
        } else {
            calendarRepository.requestAllCalendar(searchDate, isEmp)
        }
    }

    /**
     * 날짜뷰 바로가기 달력 visibility set
     */
    fun setVisibilityCalendarView(visible: Boolean) {
        _visibleCalendar.postValue(visible)
    }
}
