/*
 * Holds the per-item state behind a coming-soon row: the push alarm request and its extras built
 * from the bound entity, and a LiveData time description derived from the scheduled start time.
 * setData defers to the shared item view model and then rebuilds the alarm info, so that info
 * follows every bind. setScheduledTime compares the start time with a reference time by calendar
 * day. It posts either a today/tomorrow phrase on a 12-hour clock or a month/day/weekday stamp on
 * a 24-hour clock.
 */
package com.velbenor.cjmall.deal.dm0032f.component.comingsoon

import android.content.Context
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.alarm.register.PushAlarmRegister
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.deal.dm0032f.component.common.DM0032FItemViewModel
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FItemEntity
import com.velbenor.cjmall.schedule.dialog.component.TypeAAlarmViewAdapter

import java.util.Calendar
import java.util.Date

class DM0032FComingSoonItemViewModel : DM0032FItemViewModel() {

    companion object {
        private const val TWO_DIGIT_NUMBER = "%02d"
    }

    /**
     * Stays null until the view's observer first compares it against the registered set, which
     * lets that first comparison always update the button.
     */
    var isRegisteredPushAlarm: Boolean? = null

    private val _timeDescription: MutableLiveData<String> = MutableLiveData()
    val timeDescription: LiveData<String> = _timeDescription

    /**
     * Rebuilt on every setData, so it follows the latest bound entity; only this class can replace
     * it.
     */
    var pushAlarmInfo: PushAlarmRegister.PushInfo? = null
        private set

    var alarmBundle: Bundle? = null
        private set

    /**
     * Reference time in epoch milliseconds for the day comparisons; setScheduledTime sets it
     * before any date check runs.
     */
    private var standardTime = 0L

    /**
     * Compares year, month and day in the default time zone of Calendar.getInstance, so two
     * instants a few hours apart still differ when they fall on either side of midnight.
     */
    private fun isSameDate(startTime: Long) : Boolean{
        val calendar = Calendar.getInstance()

        // standardTime의 날짜 정보
        calendar.time = Date(standardTime)
        val standardYear = calendar.get(Calendar.YEAR)
        val standardMonth = calendar.get(Calendar.MONTH)
        val standardDate = calendar.get(Calendar.DAY_OF_MONTH)


        // startTime의 날짜 정보
        calendar.time = Date(startTime)
        val startYear = calendar.get(Calendar.YEAR)
        val startMonth = calendar.get(Calendar.MONTH)
        val startDate = calendar.get(Calendar.DAY_OF_MONTH)

        return standardYear == startYear && standardMonth == startMonth && standardDate == startDate
    }

    /**
     * Example: with a reference on the 1st, a start at 10:30 on the 2nd becomes 10:30 on the 1st
     * after the shift, so it counts as tomorrow; a start on the 3rd does not.
     */
    private fun isTomorrow(startTime: Long): Boolean {

        // 하루(ms)를 뺀 시각이 기준일과 같은지 비교
        return isSameDate(startTime - 86400000L)
    }

    private fun setAlarmInfo() {

        val aplcTpCd = PushAlarmRegister.PushType.DM0032F.aplcTpCd
        val itemCode = entity?.dealItemTuple?.itemCode
        val scheduleStartTime = entity?.scheduleStartTime
        val scheduleEndTime = entity?.scheduleEndTime

        // Built even when the entity or its fields are null, in which case the info carries a null
        // item code and null times.
        pushAlarmInfo = PushAlarmRegister.PushInfo(
            aplcTpCd,
            itemCode,
            scheduleStartTime,
            scheduleEndTime
        )

        // Extra settings passed to registerPushAlarm together with pushAlarmInfo; the title is
        // read from application resources because no context is passed in here.
        alarmBundle =
            Bundle().apply {
                this.putString(
                    "aAlarmType",
                    TypeAAlarmViewAdapter.AAlarmType.GNB.toString()
                )
                this.putString(
                    "pgmName",
                    CJmallApplication.getInstance().resources.getString(AppResources.string.deal_alarm_title)
                )
                this.putBoolean("nightYn", true)
            }
    }

    override fun setData(entity: DM0032FItemEntity?) {
        super.setData(entity)
        setAlarmInfo()
    }

    fun setScheduledTime(context: Context?, startTime: String?, standardTime: Long?) {
        // With no start time an empty description is posted; with no context nothing is posted.
        if (startTime.isNullOrEmpty()) {
            _timeDescription.postValue("")
            return
        }
        if (context == null) return

        // An explicit reference time from the module takes precedence; otherwise the
        // server-adjusted current time from CommonUtil is used.
        this.standardTime =  standardTime ?: CommonUtil.getFixedTimeMillisWithServer(context)

        //time format
        //today 오전 10시 30분
        //today 오전 10시
        //05/01(월) 10:08
        try {
            val calendar = Calendar.getInstance()

            // A start time that isn't a number throws here, and the catch below ignores it, so no
            // new description is posted.
            val startTimeLong = startTime.toLong()
            calendar.time = Date(startTimeLong)

            // standardTime과 startTime의 날짜가 같거나 다음날인 경우 "today 오전 10시 30분"
            val isSameDate = isSameDate(startTimeLong)
            val timeDescription = if (isSameDate || isTomorrow(startTimeLong)){
                val speedTime =  if (isSameDate)
                                    context?.resources?.getString(AppResources.string.today)
                                else
                                    context?.resources?.getString(AppResources.string.tomorrow)
                val speedTimeAmPmStr =
                    if (calendar.get(Calendar.AM_PM) == Calendar.AM) context?.resources?.getString(
                        AppResources.string.morning
                    )
                    else context?.resources?.getString(AppResources.string.afternoon)

                // HOUR is the 12-hour field and reads 0 at midnight and at noon, so 0 is shown as
                // 12. For example, 12:05 in the afternoon reads hour 0 with PM and is shown as 12
                // with the afternoon text.
                var hour = calendar.get(Calendar.HOUR)
                //0시는 12시로 바꾼다
                if (hour == 0) {
                    hour = 12
                }
                val hourStr =
                    String.format(context?.getString(AppResources.string.hour) ?: "", hour)
                var result = "$speedTime $speedTimeAmPmStr $hourStr"

                val min = calendar.get(Calendar.MINUTE)
                val minStr =
                    String.format(context?.getString(AppResources.string.minute) ?: "", " $min")
                // Minutes are appended only when they are non-zero, so a start at 10:00 yields
                // just the day, the period and the hour.
                if (min > 0) {
                    result += minStr
                }

                result
            }
            //05/01(월) 10:08
            else{
                // The later-date branch uses HOUR_OF_DAY, and MONTH is zero-based, hence the +1.
                // For example, 22:08 on 1 May becomes 05/01, the weekday text from ConvertUtil in
                // parentheses, then 22:08.
                var hour = calendar.get(Calendar.HOUR_OF_DAY)
                val amPmMMdd = String.format(TWO_DIGIT_NUMBER, (calendar.get(Calendar.MONTH) + 1)) + "/" +
                        String.format(TWO_DIGIT_NUMBER, calendar.get(Calendar.DAY_OF_MONTH)) +
                        "(" + ConvertUtil.getWeek(context, calendar.get(Calendar.DAY_OF_WEEK)) + ")"
                val ampmHhmm = String.format(TWO_DIGIT_NUMBER, hour) + ":" + String.format(TWO_DIGIT_NUMBER, calendar.get(Calendar.MINUTE))

                amPmMMdd + " " + ampmHhmm
            }

            // postValue delivers the value on the main thread later; if several posts arrive
            // before delivery, observers see only the last one.
            _timeDescription.postValue(timeDescription)

        } catch (e: Exception) {
        }
    }
}
