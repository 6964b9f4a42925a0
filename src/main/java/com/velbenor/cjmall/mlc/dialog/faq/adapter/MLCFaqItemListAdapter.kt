/*
 * Shows FAQ items one row each, reusing the benefits row layout. bindFAQList in MLCFAQViewAdapter
 * replaces items and triggers the redraw. Each row shows a fixed sequence label, the question and
 * the answer.
 */
package com.velbenor.cjmall.mlc.dialog.faq.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.mlc.model.MLCFAQModel
import app.databinding.MLCBenefitsRowBinding

class MLCFaqItemListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    var items: ArrayList<MLCFAQModel.FAQItem> = ArrayList()

    /**
     * Every holder comes from onCreateViewHolder as a QnAItemViewHolder, so the safe cast always
     * binds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? QnAItemViewHolder)?.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = MLCBenefitsRowBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )

        return QnAItemViewHolder(binding)
    }


    private class QnAItemViewHolder(val binding: MLCBenefitsRowBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: MLCFAQModel.FAQItem) {
            binding.sequenceTextView.text = itemView.context.getString(R.string.mobile_live_sequence_str)
            binding.questionTextView.text = data.qestnCnts
            // Reset on every bind, so recycled rows always show the question in the normal style.
            binding.questionTextView.setTypeface(null, Typeface.NORMAL)
            binding.answerTextView.text = data.ansCnts
        }
    }
}
