/*
 * Works out the countdown to an item's end time and publishes it as separate hour, minute and
 * second strings through LiveData. initCountDownTime seeds all three with "00". Each
 * setCountDownTime call then takes the remaining time modulo one day, formats it with ConvertUtil
 * and splits it on the timer divider. Only the parts that changed are posted.
 */
package com.velbenor.cjmall.deal.dm0032f.component.dealing

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.AppResources
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.deal.dm0032f.component.common.DM0032FItemViewModel

class DM0032FDealingItemViewModel : DM0032FItemViewModel() {
    private val _countDownHour = MutableLiveData<String>()
    val countDownHour : LiveData<String> = _countDownHour

    private val _countDownMinutes = MutableLiveData<String>()
    val countDownMinutes : LiveData<String> = _countDownMinutes

    private val _countDownSeconds = MutableLiveData<String>()
    val countDownSeconds : LiveData<String> = _countDownSeconds

    companion object {
        private const val INIT_TIME = "00"

        /**
         * Milliseconds in one day: 86,400,000.
         */
        private const val TWENTY_FOUR_HOUR = 1000 * 60 * 60 * 24

        private const val HOUR_INDEX = 0
        private const val MINUTES_INDEX = 1
        private const val SECONDS_INDEX = 2
    }

    fun initCountDownTime() {
        _countDownSeconds.postValue(INIT_TIME)
        _countDownMinutes.postValue(INIT_TIME)
        _countDownHour.postValue(INIT_TIME)
    }

    /**
     * Nothing happens when context is null, because the divider string needs resources. A
     * non-numeric endTime makes toLong throw.
     */
    fun setCountDownTime(context: Context?, endTime: String?, countingTime: Long = 0) {
        context?.run {
            // A null endTime counts as 0, which makes the distance zero or negative.
            val distance = (endTime?.toLong() ?: 0L) - countingTime
            // Whole days are dropped. For example, 90,000,000 ms leaves 3,600,000 ms, which is one
            // hour. A negative distance stays negative and falls through to "0".
            val remain = distance - (((distance) / TWENTY_FOUR_HOUR) * TWENTY_FOUR_HOUR)
            // The formatted string is expected to split into hour, minute and second parts at
            // indexes 0, 1 and 2.
            val countDown = ConvertUtil.milsecToTimeFormat(if(remain > 0) remain.toString() else "0", true).split(getString(AppResources.string.timer_divider))

            // A part is posted only when it differs from the currently held value, so switchers
            // animate only for digits that changed.
            if(_countDownSeconds.value != countDown[SECONDS_INDEX]) {
                _countDownSeconds.postValue(countDown[SECONDS_INDEX])
            }
            if(_countDownMinutes.value != countDown[MINUTES_INDEX]) {
                _countDownMinutes.postValue(countDown[MINUTES_INDEX])
            }
            if(_countDownHour.value != countDown[HOUR_INDEX]) {
                _countDownHour.postValue(countDown[HOUR_INDEX])
            }
        }
    }
}
