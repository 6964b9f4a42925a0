/*
 * One day in the schedule's date strip. setData hides the item for a null or invalid entity, and
 * otherwise writes the day number and weekday, then derives a ButtonStatus from activeYn and
 * isSelect. setDateStatus applies the text style, the colours and a rounded background for that
 * status, with radius argument 16. For today, the weekday is replaced by a string resource, and in
 * the default status the background is shaded.
 */
package com.velbenor.cjmall.schedule.view.component

import textstyle.TextStyleUtil

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.ScheduleDateItemBinding

import app.date.TextFormatter

import com.velbenor.R
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateEntity
import com.velbenor.cjmall.extention.isTrueY

class ScheduleDateItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding
            : ScheduleDateItemBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_schedule_date_item, this, true
        )

    /**
     * Written by setData with the status it computes. Calling setDateStatus directly does not
     * update it.
     */
    private var bStatus: ButtonStatus = ButtonStatus.DEFAULT

    var entity: ScheduleDateEntity? = null

    /**
     * Returns an empty string for null-free empty input. Otherwise it parses the date as yyyyMMdd
     * and reformats it, so a day part of 05 with format dd yields "05".
     */
    private fun convertDateFormat(date: String, returnFormat: String): String? {
        if (TextUtils.isEmpty(date))
            return ""

        return TextFormatter.formatDate(TextFormatter.parseDate(date, "yyyyMMdd"), returnFormat)
    }

    fun setData(entity: ScheduleDateEntity?) {
        this.entity = entity

        // The == true comparison also covers a null entity, which falls through to the hidden
        // branch.
        if (entity?.isValid() == true) {
            binding.layoutRoot.visibility = View.VISIBLE

            // The !! operators throw if isValid() passes while dayOfWeek or bdDtm is null.
            setDateText(entity.dayOfWeek!!, entity.bdDtm!!, entity.isToday)

            // A non-Y activeYn gives DISABLEED whatever isSelect says. Y with isSelect gives
            // SELECTED, and Y without it gives DEFAULT.
            val status = when {
                entity.activeYn.isTrueY() -> {
                    when {
                        entity.isSelect -> {
                            ButtonStatus.SELECTED
                        }

                        else -> {
                            ButtonStatus.DEFAULT
                        }
                    }
                }
                else -> ButtonStatus.DISABLEED
            }
            bStatus = status
            setDateStatus(status, entity.isToday)

        } else {
            binding.layoutRoot.visibility = View.GONE
        }
    }

    fun setDateStatus(status: ButtonStatus, isToday: Boolean) {
        // Starts at color2_1. DEFAULT on today switches it to color2_13, SELECTED uses color2_2,
        // and DISABLEED sets color2_1 again.
        var bgImageColor: Int = ContextCompat.getColor(context, R.color.color2_1)
        when (status) {
            ButtonStatus.DEFAULT -> {
                TextStyleUtil.setTextStyle(binding.tvDayOfWeek, R.style.t1)
                binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.color2_2))
                binding.tvDayOfWeek.setTextColor(ContextCompat.getColor(context, R.color.color2_4))

                // isToday only affects the background in the DEFAULT status.
                if (isToday) {
                    bgImageColor = ContextCompat.getColor(context, R.color.color2_13)
                }
            }
            ButtonStatus.SELECTED -> {
                TextStyleUtil.setTextStyle(binding.tvDayOfWeek, R.style.t1b)
                binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.color2_1))
                binding.tvDayOfWeek.setTextColor(ContextCompat.getColor(context, R.color.color2_2))
                bgImageColor = ContextCompat.getColor(context, R.color.color2_2)
            }
            ButtonStatus.DISABLEED -> {
                TextStyleUtil.setTextStyle(binding.tvDayOfWeek, R.style.t1)
                binding.dateText.setTextColor(ContextCompat.getColor(context, R.color.color2_6))
                binding.tvDayOfWeek.setTextColor(ContextCompat.getColor(context, R.color.color2_6))
                bgImageColor = ContextCompat.getColor(context, R.color.color2_1)
            }
        }
        ViewUtil.setRoundView(context, binding.itemImage, bgImageColor, 16)
    }

    fun setDateText(dayOfweek: String, day: String, isToday: Boolean) {
        var strTime = convertDateFormat(day, "dd")
        // Drops a single leading zero, so "05" shows as "5" while "10" is unchanged. A null result
        // from the formatter is written through as null text.
        if (strTime != null && strTime.startsWith("0")) {
            strTime = strTime.substring(1)
        }
        binding.dateText.text = strTime

        var strDayOfweek = dayOfweek
        // Today's label replaces the given weekday text entirely.
        if (isToday) {
            strDayOfweek = context.resources.getString(R.string.today)
        }
        binding.tvDayOfWeek.text = strDayOfweek
    }

    /**
     * Chosen by setData from activeYn and isSelect. Each value maps to one branch of
     * setDateStatus.
     */
    enum class ButtonStatus {

        /**
         * 기본 상태
         */
        DEFAULT,

        /**
         * 선택됨
         */
        SELECTED,

        /**
         * 선택 불가능
         */
        DISABLEED
    }
}
