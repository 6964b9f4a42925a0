/*
 * Holds the display state of one date cell in the calendar strip. setData turns one row's data
 * into selected, today and enabled flags, a weekday label and a day number, and remembers the
 * row's bdDtm. onClickRowView posts that bdDtm, so clicks do nothing until setData has supplied
 * it. Every value is posted with postValue, so observers see it on the main thread after a short
 * delay.
 */
package com.velbenor.cjmall.liveshowtab.calendar.viewmodel.date

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.R
import com.velbenor.cjmall.liveshowtab.calendar.adapter.LiveShowCalendarDateAdapter
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel
import com.velbenor.cjmall.liveshowtab.common.view.event.Event

class LiveShowCalendarDateRowViewModel(application: Application) :
    AndroidViewModel(application) {
    //선택 날짜 view
    private val _selectedView = MutableLiveData<Boolean>()
    val selectedView: LiveData<Boolean> = _selectedView

    //오늘 날짜 텍스트 표시
    private val _todayView = MutableLiveData<Boolean>()
    val todayView: LiveData<Boolean> = _todayView

    //활성화 여부 (방송 일정이 있는 경우)
    private val _enabledView = MutableLiveData<Boolean>()
    val enabledView: LiveData<Boolean> = _enabledView

    //item 클릭 설정
    private val _eventClickRowView = MutableLiveData<Event<String>>()
    val eventClickRowView: LiveData<Event<String>> = _eventClickRowView

    //요일 문자열
    private val _dayOfWeekStr = MutableLiveData<String>()
    val dayOfWeekStr: LiveData<String> = _dayOfWeekStr

    //해당 날짜
    private val _dayNumStr = MutableLiveData<String>()
    val dayNumStr: LiveData<String> = _dayNumStr

    //방송 날짜
    private var broadcastTime: String? = null

    @SuppressLint("StaticFieldLeak")
    private val context: Context = getApplication<Application>().applicationContext

    private fun setDayNumStr(broadcastDate: String?) {
        // Keeps the last two characters of the date string, so a value ending in "05" shows "05".
        // A null date shows an empty string.
        val date = broadcastDate?.substring(broadcastDate.length - 2, broadcastDate.length) ?: ""
        _dayNumStr.postValue(date)
    }

    private fun setDayOfWeek(broadcastDay: String?, isToday: Boolean) {
        var day: String = ""
        // If anything here throws, the exception is swallowed and the label stays empty.
        try {
            if (isToday) {
                day = context.getString(R.string.today)
            } else {
                // For days other than today, only the first character of the weekday string is
                // shown. A null day gives an empty label.
                day = broadcastDay?.substring(0, 1) ?: ""
            }
        } catch (e: Exception) {
        }

        _dayOfWeekStr.postValue(day)
    }

    fun onClickRowView() {
        // Posts nothing while broadcastTime is null, whether setData has not run or the row had no
        // bdDtm.
        broadcastTime?.let {
            _eventClickRowView.postValue(Event(it))
        }
    }

    /**
     * LiveShowCalendarDateRowData를 참조하여 데이터 설정한다.
     */
    fun setData(dateRowData: LiveShowCalendarDateAdapter.LiveShowCalendarDateRowData) {
        _selectedView.postValue(dateRowData.selectedView)
        _todayView.postValue(dateRowData.today)
        // The cell is enabled only when scheYn is exactly "Y". Missing data gives false.
        _enabledView.postValue(dateRowData.data?.scheYn == "Y")
        setDayOfWeek(dateRowData.data?.day, dateRowData.today)
        setDayNumStr(dateRowData.data?.bdDtm)
        // The full bdDtm is stored, not the trimmed day number, so a click reports the complete
        // date.
        broadcastTime = dateRowData.data?.bdDtm
    }
}
