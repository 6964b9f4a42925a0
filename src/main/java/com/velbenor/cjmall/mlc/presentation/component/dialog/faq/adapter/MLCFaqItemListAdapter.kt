/*
 * Renders one page's FAQ entries as rows. The holder hides or shows a container of feedback
 * buttons depending on the entry's answer type and survey type. Each button is built from one
 * survey option. A click on a button sends the entry's sk, the option value, the hashed customer
 * number and the row position to the page view model that every holder shares.
 */
package com.velbenor.cjmall.mlc.presentation.component.dialog.faq.adapter

import android.graphics.Typeface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FaqViewRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.model.MLCChattingConstants
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.model.MLCFAQModel.FAQItem
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.model.MLCFAQModel.SurveyItem
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.view.AiOnFeedbackView
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqPageItemViewModel

/**
 * The adapter never notifies itself when items is reassigned, so whoever replaces the list must
 * also refresh the adapter.
 */
class MLCFaqItemListAdapter(
    private val viewModel: MLCFaqPageItemViewModel
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<FAQItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    class QnAItemViewHolder(val binding: FaqViewRowBinding, val viewModel: MLCFaqPageItemViewModel)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * Computed once when the holder is created and then reused by every feedback button the
         * holder builds across rebinds.
         */
        private val custNo = MLCChattingConstants.getSHA256UserCustNo(binding.root.context)

        fun bind(data: FAQItem, position: Int) {

            binding.answerText.text = data.qestnCnts
            binding.answerText.setTypeface(null, Typeface.NORMAL)
            binding.questionText.text = data.ansCnts

            // Only the three AI answer types with a null or "NONE" survey type keep the container
            // visible and go on to build buttons. For example, "AIPD" with surveyType "NONE" shows
            // buttons, while "AIPD" with any other survey type, or any other answer type, hides
            // the container and returns before the old buttons are cleared.
            when(data.answerType) {
                "AICONTENT", "AICHATBOT", "AIPD" -> {
                    if (data.surveyType == "NONE" || data.surveyType == null)  {
                        binding.container.visibility = View.VISIBLE
                    }
                    else {
                        binding.container.visibility = View.GONE
                        return
                    }

                }
                else -> {
                    binding.container.visibility = View.GONE
                    return
                }
            }

            // Holders are recycled, so without this clear the buttons from the previously bound
            // entry would pile up next to the new ones.
            binding.questionLayout.removeAllViews()

            data.surveyOptions?.forEachIndexed { index, item ->
                //아이템 추가
                val btn = createFeedbackButton(data.sk, item, position)

                val param = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                    // every option except the last one gets an end margin
                    if (index < data.surveyOptions.size - 1) {
                        setMarginEnd(itemView.context.resources.getDimension(AppResources.dimen.size_4dp).toInt())
                    }
                }
                binding.questionLayout.addView(btn, param)
            }

        }

        /**
         * Leaves the row in the same hidden state that bind leaves it in, but also drops the
         * buttons, which bind does not do on its early-return paths.
         */
        fun removeSurveyView() {
            binding.container.visibility = View.GONE
            binding.questionLayout.removeAllViews()
        }

        /**
         * Null option text or image URL becomes an empty string. The click sends the position
         * captured when bind ran, not a position looked up at click time.
         */
        private fun createFeedbackButton(sk: String?, option: SurveyItem, position: Int) = AiOnFeedbackView(binding.root.context).apply {
            setText(option.option ?: "")
            setIcon(option.imgUrl ?: "")

            setOnFeedbackClickListener {
                viewModel.updateFaqList(sk, option.value, custNo, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = FaqViewRowBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)

        return QnAItemViewHolder(
            binding, viewModel
        )
    }

    /**
     * Holders of any other type are silently skipped.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? QnAItemViewHolder)?.bind(items[position], position)
    }
}
