/*
 * Produces the date heading for one day of the timeline. setData takes a yyyyMMdd string and
 * parses it into a Calendar through ConvertUtil. It formats the month, the day of month and a
 * localized weekday name into the live_show_calendar_timeline_title resource. showTitle tells the
 * view whether a date was given at all.
 */
package com.velbenor.cjmall.liveshowtab.calendar.viewmodel.timeline

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil

import java.util.Calendar

/**
 * 쇼 타임라인 타이틀 뷰모델
 */
class LiveShowCalendarTimelineTitleViewModel(application: Application) : AndroidViewModel(application) {

    @SuppressLint("StaticFieldLeak")
    private val context: Context

    private val _titleStr = MutableLiveData<String>()
    val titleStr: LiveData<String> = _titleStr

    private val _showTitle = MutableLiveData<Boolean>()
    val showTitle: LiveData<Boolean> = _showTitle

    init {
        this.context = getApplication<Application>().applicationContext
    }

    private fun getTitle(timeStr: String?): String {
        val stringtoDate = ConvertUtil.getStringtoDate(timeStr, "yyyyMMdd")
        val calendar = Calendar.getInstance()
        calendar.time = stringtoDate

        // Calendar.MONTH is zero-based, hence month + 1 below; a March date gives MONTH 2 and is
        // formatted as 3.
        val month = calendar.get(Calendar.MONTH)
        val dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        // DAY_OF_WEEK is passed to ConvertUtil to get the weekday name for the current context.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)

        val title = String.format(
            context.getString(R.string.live_show_calendar_timeline_title
        ), month + 1
        , dayOfMonth
        , ConvertUtil.getDayOfWeek(context, dayOfWeek))

        return title
    }

    fun setData(data: String?) {
        // A null date leaves the previous title text in place and only hides it through showTitle.
        data?.let {
            _titleStr.postValue(getTitle(it))
        }

        _showTitle.postValue(data != null)
    }
}
