/*
 * Binds raffle winners to rows, one row per EventResultInfo, and marks the row that belongs to the
 * current user. The adapter only counts and forwards items. Each view holder compares the item's
 * sender number with the current user's hashed customer number, picks a display name, and then
 * styles that name with a background, a weight and a color.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.event.raffle.rowview.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.mlc.common.model.EventResultInfo
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants

import app.databinding.RaffleDrawWinnerBinding

class MLCRaffleDrawRecyclerViewAdapter(private val eventList: List<EventResultInfo>? = null): RecyclerView.Adapter<MLCRaffleDrawRecyclerViewAdapter.MLCRaffleDrawWinnerViewHolder>() {

    /**
     * A null list gives zero rows, so onBindViewHolder is not reached while the list is null.
     */
    override fun getItemCount(): Int = eventList?.size ?: 0

    override fun onBindViewHolder(holder: MLCRaffleDrawWinnerViewHolder, position: Int) {
        holder.bind(eventList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MLCRaffleDrawWinnerViewHolder {
        return MLCRaffleDrawWinnerViewHolder(
                RaffleDrawWinnerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    class MLCRaffleDrawWinnerViewHolder(val binding: RaffleDrawWinnerBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(info: EventResultInfo?) {
            // The current user is found when the hashed customer number from MLCChattingConstants
            // equals the item's senderNo, and only that row shows drawView.
            val isMySelf = MLCChattingConstants.getSHA256UserCustNo(binding.root.context) == info?.senderNo
            binding.drawView.visibility = if (isMySelf) View.VISIBLE else View.GONE

            val nick = info?.senderNick
            // Falls back to the masked sender when the nickname is null or empty, and a null
            // sender is masked as an empty string.
            val userString = if (nick.isNullOrEmpty()) {
                MLCChattingConstants.getMaskingString(info?.sender ?: "")
            } else nick

            val sb = SpannableStringBuilder(userString)
            // Both branches set the background and both spans, so a recycled holder does not keep
            // the previous row's style.
            if (isMySelf) {
                binding.text.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_color1_1_radius16)
                sb.setSpan(StyleSpan(Typeface.BOLD), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(ForegroundColorSpan(binding.root.context.resources.getColor(R.color.color2_1)),
                        0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                binding.text.background = ContextCompat.getDrawable(binding.root.context, R.drawable.shape_rectangle_color2_14_radius16)
                sb.setSpan(StyleSpan(Typeface.NORMAL), 0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                sb.setSpan(ForegroundColorSpan(binding.root.context.resources.getColor(R.color.color2_2)),
                        0, sb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.text.text = sb
        }
    }
}
