/*
 * A RecyclerView adapter that shows FAQ entries, with one benefits-style row per item and a single
 * view type.
 */
package com.velbenor.cjmall.mobilelive.common.dialog.faq.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import app.databinding.MobileLiveBenefitsRowBinding
import com.velbenor.cjmall.mobilelive.common.model.MobileLiveFAQModel

class MobileLiveFaqItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * bindFAQList replaces this list as a whole and then calls notifyDataSetChanged.
     */
    var items = ArrayList<MobileLiveFAQModel.FAQItem>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The check always passes, because onCreateViewHolder creates only QnAItemViewHolder.
        if (holder is QnAItemViewHolder) {
            holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QnAItemViewHolder(MobileLiveBenefitsRowBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private class QnAItemViewHolder(val binding: MobileLiveBenefitsRowBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MobileLiveFAQModel.FAQItem) {
            // Every row gets the same fixed sequence string, not its position. The question
            // typeface is set to normal on every bind, which overrides the row layout's style.
            binding.sequenceText.text = itemView.context.getString(R.string.mobile_live_sequence_str)
            binding.questionText.text = data.qestnCnts
            binding.questionText.setTypeface(null, Typeface.NORMAL)
            binding.answerText.text = data.ansCnts
        }
    }
}
