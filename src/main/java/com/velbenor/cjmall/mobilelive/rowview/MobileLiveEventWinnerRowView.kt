/*
 * Shows one winner name as a row with a rounded background; the name and index come in the
 * constructor, and init sets the text right after inflating.
 */
package com.velbenor.cjmall.mobilelive.rowview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.LayoutMobileLiveEventWinnerViewRowBinding
import com.velbenor.cjmall.common.util.ViewUtil

/**
 * Only this custom constructor exists, so the view cannot be inflated from XML; the lint warning
 * about that is suppressed.
 */
@SuppressLint("ViewConstructor")
class MobileLiveEventWinnerRowView(context: Context, val data: String, val index: Int) : LinearLayout(context) {

    private val binding: LayoutMobileLiveEventWinnerViewRowBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_mobile_live_event_winner_view_row, this, true)

    init {
        binding.rowView = this

        ViewUtil.setRoundView(context, binding.layoutRound, ContextCompat.getColor(context, R.color.color2_12), 20)

        setData(data)
    }

    fun setData(data: String) {
        binding.tvWinner.text = data
    }

    /**
     * Gives callers the bound winner TextView itself.
     */
    fun getWinnerTextView(): TextView {
        return binding.tvWinner
    }
}
