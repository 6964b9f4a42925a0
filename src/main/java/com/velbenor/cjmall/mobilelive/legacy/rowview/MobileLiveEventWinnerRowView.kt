/*
 * A single winner entry, shown as a rounded tinted box whose text is set during construction. The
 * view is built only from code, with its text and an index. The binding is a property initializer,
 * so it is inflated before the init block runs, and init can then style the box and fill in the
 * text. getWinnerTextView hands the text view to callers, and setData can replace the text later.
 */
package com.velbenor.cjmall.mobilelive.legacy.rowview

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import app.databinding.MobileLiveEventWinnerRowBinding
import com.velbenor.cjmall.common.util.ViewUtil

@SuppressLint("ViewConstructor")
class MobileLiveEventWinnerRowView @JvmOverloads constructor(
    context: Context,
    val data: String,
    val index: Int
) : LinearLayout(context) {

    private var binding: MobileLiveEventWinnerRowBinding = DataBindingUtil.inflate<MobileLiveEventWinnerRowBinding>(
            LayoutInflater.from(context),
            R.layout.layout_mobile_live_event_winner_view_row,
            this,
            true
    ).apply { this.setView(this@MobileLiveEventWinnerRowView) }

    init  {
        ViewUtil.setRoundView(context, binding.layoutWinner, ContextCompat.getColor(context, R.color.color2_12), 20)
        setData(data)

    }

    fun getWinnerTextView(): TextView = binding.tvWinner

    fun setData(data: String) {
        binding.tvWinner.text = data
    }
}
