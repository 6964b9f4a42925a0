/*
 * Keeps the list of date items for the calendar strip, the selected date, the index to scroll to,
 * and today's date. setData sets up all of these. setDisplayDate later changes the selection and
 * re-posts the same list, so observers redraw the selection marks. focusPosition is the index of
 * the first item whose bdDtm equals the selected date, and 0 otherwise. today is an eight-digit
 * yyyyMMdd string taken from the server-adjusted time in the Asia/Seoul time zone.
 */
package com.velbenor.cjmall.liveshowtab.calendar.viewmodel.date

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.liveshowtab.calendar.model.LiveShowCalendarDetailModel

import java.text.SimpleDateFormat
import java.util.TimeZone

class LiveShowCalendarDateViewModel(application: Application) :
    AndroidViewModel(application) {

    @SuppressLint("StaticFieldLeak")
    private val context: Context = getApplication<Application>().applicationContext

    //날짜 데이터 리스트
    private val _scheduleDateList =
        MutableLiveData<List<LiveShowCalendarDetailModel.DateItem>>()
    val scheduleDateList: LiveData<List<LiveShowCalendarDetailModel.DateItem>> =
        _scheduleDateList

    var selectedDate: String? = null
        private set
    var isSimpleCalendar: Boolean = false
    var focusPosition: Int = 0
        private set

    var today: String? = null

    private fun setFirstPosition(
        scheDataListTuple: List<LiveShowCalendarDetailModel.DateItem>?,
        date: String?
    ) {
        // Stays 0 when the list or date is null or nothing matches. For example, bdDtm values [A,
        // B, C] with date B give 1, and date D gives 0.
        var position = 0

        scheDataListTuple?.size?.let {
            for (index in 0 until it) {
                if (date != null && scheDataListTuple.get(index).bdDtm == date) {
                    position = index
                    break
                }
            }
        }
        focusPosition = position
    }

    fun setData(scheDataListTuple: List<LiveShowCalendarDetailModel.DateItem>?, date: String?) {
        selectedDate = date

        setFirstPosition(scheDataListTuple, date)

        // today is recomputed on every setData call.
        setToday()

        // 전달받은 날짜 리스트 설정
        scheDataListTuple?.let {
            _scheduleDateList.postValue(scheDataListTuple)
        }
    }

    /**
     * 날짜뷰 업데이트
     *
     *@return
     *true : 변경됨
     *false : 변경되지 않음
     */
    fun setDisplayDate(date: String?): Boolean {

        val oldDate = selectedDate

        // 기존 날짜와 다른 경우에만 처리
        if (selectedDate != date) {
            selectedDate = date

            // Reads the current value. A list just posted by setData may not be visible here until
            // the main thread delivers it.
            val scheDateList = _scheduleDateList.value

            setFirstPosition(scheDateList, date)

            // 전달받은 리스트 클릭 표시 처리
            scheDateList?.let {
                _scheduleDateList.postValue(scheDateList)
            }
        }
        // True exactly when the selection changed in this call.
        return selectedDate != oldDate
    }

    private fun setToday() {

        try {
            val currentTime =
                CommonUtil.getFixedTimeMillisWithServer(context)

            val dateFormat = SimpleDateFormat("yyyyMMdd")
            dateFormat.timeZone = TimeZone.getTimeZone("Asia/Seoul")

            today = dateFormat.format(currentTime)
        } catch (e: Exception) {
            // On failure today becomes an empty string rather than staying null.
            today = ""
            e.printStackTrace()
        }
    }
}
