/*
 * Shows one raffle result row: a title from the first event's prize sequence, a flowing list of
 * winner names, and a draw section shown only on the last row. setData fills the row and replaces
 * the list's layout manager and adapter on each call.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.event.raffle.rowview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.velbenor.R
import com.velbenor.cjmall.common.view.FlowLayoutManager
import com.velbenor.cjmall.mlc.common.model.EventResultInfo
import com.velbenor.cjmall.mlc.presentation.component.dialog.event.raffle.rowview.adapter.MLCRaffleDrawRecyclerViewAdapter

import app.databinding.RaffleDrawBinding

class MLCRaffleDrawView: ConstraintLayout {
    constructor(context: Context) : super(context) {}

    constructor(context: Context, attribute: AttributeSet) : super(context, attribute) {}

    constructor(context: Context, attribute: AttributeSet, defStyleAttr: Int) : super(context, attribute, defStyleAttr) {}

    /**
     * 레이아웃 뷰 객체
     */
    val binding = RaffleDrawBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(eventList: List<EventResultInfo>?, isLastView: Boolean) {
        eventList?.let {
            // With a null or empty list, or no prizeSeq on the first item, the title keeps its
            // previous text.
            it.firstOrNull()?.let {
                it.prizeSeq?.let {
                    binding.titleText.text = String.format(context.getString(R.string.mobile_live_event_raffle_title), it)
                }
            }
        }
        binding.listView.run {
            layoutManager = FlowLayoutManager().apply {
                this.setIsShowOnlyAvailableItem(true)
            }
            adapter = MLCRaffleDrawRecyclerViewAdapter(eventList)
        }
        binding.drawView.visibility = if (isLastView) View.VISIBLE else View.GONE
        binding.listView.adapter?.notifyDataSetChanged()
    }
}
