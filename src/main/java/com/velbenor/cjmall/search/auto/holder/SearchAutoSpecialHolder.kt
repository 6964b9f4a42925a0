package com.velbenor.cjmall.search.auto.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.search.auto.model.SearchAutoCompleteDataSet
import com.velbenor.cjmall.search.main.activity.SearchActivity
import app.databinding.SearchAutoSpecialBinding

/**
 * 스페셜샵 바로가기
 */
class SearchAutoSpecialHolder(
    val context: Context,
    val binding: SearchAutoSpecialBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Colors only the shop name, from 0 to its length; the appended suffix and the space before it
     * stay uncolored. For example, name "ABC" colors characters 0 to 2. An empty name clears
     * the text, so a recycled view does not keep its old text.
     */
    private fun setSpannableText(keywordTextView: TextView, keyword: String) {
        if (!TextUtils.isEmpty(keyword)) {
            val end = keyword.length
            if (end > 0) {
                val spannableStringBuilder = SpannableStringBuilder(keyword + " " + context.getString(R.string.search_auto_special_append))
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(ContextCompat.getColor(context, R.color.color1_1)),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                keywordTextView.text = spannableStringBuilder
            } else {
                keywordTextView.text = keyword
            }
        } else {
            keywordTextView.text = keyword
        }
    }

    fun setData(data: SearchAutoCompleteDataSet.RowData?) {
        if(data == null) return

        val keyword = data.keyword
        val specialShopId = data.specialShopId
        val specialShopNm = data.specialShopNm

        // The row shows the shop name, but the search below runs on keyword.
        setSpannableText(binding.specialKeyword, specialShopNm)

        binding.specialLayout.setOnClickListener {
            // Only the shop id is passed as an option, with the "result_special" tag.
            val options= HashMap<String, String>()
            options["shop_id"] = specialShopId
            (context as SearchActivity).showSearchResult(keyword, options, "result_special")
        }
    }
}
