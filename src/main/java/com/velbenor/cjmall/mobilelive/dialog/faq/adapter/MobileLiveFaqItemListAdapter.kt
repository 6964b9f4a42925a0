/*
 * Shows FAQ or Q&A entries as rows with a single view type; bindFAQList replaces the items list
 * and then notifies this adapter.
 */
package com.velbenor.cjmall.mobilelive.dialog.faq.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import app.databinding.QnAItemBinding
import com.velbenor.cjmall.mobilelive.model.MobileLiveFAQModel

/**
 * 고객센터 리스트 어댑터 (FAQ/Q&A)
 */
class MobileLiveFaqItemListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale from outside; the setter does not notify, so the caller must do it.
     */
    var items: ArrayList<MobileLiveFAQModel.FAQItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only QnAItemViewHolder is ever created, so this branch handles every row.
        when(holder) {
            is QnAItemViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return QnAItemViewHolder(QnAItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    private class QnAItemViewHolder(val binding: QnAItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(data: MobileLiveFAQModel.FAQItem) {
            // Every row gets the same fixed string resource, not a number based on its position.
            binding.sequenceText.text = itemView.context.getString(R.string.mobile_live_sequence_str)
            binding.questionText.text = data.qestnCnts  // 질문 contents
            // Resets the question to the default non-bold style on every bind, so a recycled row
            // always shows a plain question.
            binding.questionText.setTypeface(null, Typeface.NORMAL)
            binding.answerText.text = data.ansCnts  // 답변 contents
        }
    }
}
