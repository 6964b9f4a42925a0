/*
 * Renders a broadcast date line from the first eight characters of dtmString, read as year, month
 * and day digits. It writes the month, the day and the weekday name into dateText and shows the
 * inflated layout, or hides that layout when parsing fails.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import app.databinding.BroadcastDtmBinding
import app.date.TextFormatter
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07ABroadcastDtmEntity

class MBRD07ABroadcastDtmModuleParts(context: Context) : LinearLayout(context) {
    /**
     * Inflated with attachToParent true, so the layout becomes this view's child, and enableView
     * toggles that child rather than this LinearLayout.
     */
    val binding: BroadcastDtmBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mbrd07a_broadcast_dtm, this, true)

    private fun enableView(isEnabled: Boolean) {
        binding.root.visibility = if (isEnabled) View.VISIBLE else View.GONE
    }

    fun setData(entity: MBRD07ABroadcastDtmEntity?) {
        if (entity == null) {
            enableView(false)
        }

        val year: Int?
        val month: String?
        val monthValue: Int?
        val date: String?
        val dateValue: Int?
        try {
            // A string shorter than eight characters or with non-digits throws here and is caught
            // to hide the view; a null entity leaves every value null and falls through to the
            // hide at the end.
            year = entity?.dtmString?.slice(0..3)?.toInt()
            month = entity?.dtmString?.slice(4..5)
            monthValue = month?.toInt()
            date = entity?.dtmString?.slice(6..7)
            dateValue = date?.toInt()
        } catch (exception : Exception) {
            enableView(false)
            return
        }

        if (year != null && monthValue != null && dateValue != null) {
            val waitDateString = "$year$month$date"
            val dayOfWeekSimple = TextFormatter.getKoreanDayName(waitDateString, "yyyyMMdd")

            // The zero-padded slices feed the weekday lookup and are stripped only for display, so
            // "03" and "07" show as 3 and 7.
            binding.dateText.text = String.format("%s월 %s일 %s요일", month?.removePrefix("0"), date?.removePrefix("0"), dayOfWeekSimple)
            enableView(true)
            return
        }
        enableView(false)
    }
}
