/*
 * Binds one plain autocomplete suggestion, coloring the part of it that matches the text the user
 * typed. Tapping the suggestion sends an analytics event and opens product results for it, while
 * the register button copies the suggestion into the search field. Both actions go through the
 * hosting SearchActivity, so the holder's context must be that activity. The accessibility
 * description is set on every non-null bind, even when the suggestion is empty.
 */
package com.velbenor.cjmall.search.auto.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.search.auto.model.SearchAutoCompleteDataSet
import com.velbenor.cjmall.search.main.activity.SearchActivity
import app.databinding.SearchAutoCompleteBinding

/**
 * 자동 완성
 */
class SearchAutoCompleteHolder(
    val context: Context,
    val binding: SearchAutoCompleteBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Set search auto complete description.
     *
     * @param description
     */
    private fun setSearchAutoCompleteDescription(description: String) {
        // Fills the format argument of the description string resource with the suggestion text,
        // giving the keyword view a spoken label.
        binding.keyword.contentDescription = String.format(context.resources.getString(R.string.description_search_keyword_link), description)
    }

    private fun setSpannableText(keywordTextView: TextView, keyword: String, searchKeyword: String) {
        // Finds the first occurrence of the typed text: keyword "red shoes" with searchKeyword
        // "shoe" gives start 4 and end 8, which colors "shoe". No match gives -1, and an empty
        // searchKeyword gives end equal to start; both cases leave the text uncolored.
        val start = keyword.indexOf(searchKeyword)
        val end = start + searchKeyword.length
        if (start >= 0 && end > start) {
            val spannableStringBuilder = SpannableStringBuilder(keyword)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.color1_1)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            keywordTextView.text = spannableStringBuilder
        } else {
            keywordTextView.text = keyword
        }
    }

    fun setData(data: SearchAutoCompleteDataSet.RowData?, searchKeyword: String) {
        if(data == null) return

        val keyword: String = data.keyword
        // An empty suggestion gets no new text or listeners here, so the view keeps whatever it
        // showed from an earlier bind.
        if (!TextUtils.isEmpty(keyword)) {
            setSpannableText(binding.keyword, keyword, searchKeyword)

            binding.keyword.setOnClickListener {
                /*
                [자동완성] 자동완성어 클릭 시 서버 로그 전송
                 */
                GACommonModel()
                    .setEventCategory("\uac80\uc0c9", null, null)
                    .setEventAction(null, "box", "\uac80\uc0c9\ub808\uc774\uc5b4")
                    .setEventLabel("\uc790\ub3d9\uc644\uc131\uac80\uc0c9\uc5b4", null)
                    .sendCommonEventTag(LiveLogConstants.SEARCH_AUTOCOMPLETE, "click", "\ud398\uc774\uc9c0\uc774\ub3d9")
                    
                // Only the keyword goes into the options, and the source tag result_product marks
                // this as a product search.
                val options = HashMap<String, String>()
                options["k"] = keyword

                (context as SearchActivity).showSearchResult(keyword, options, "result_product")
            }

            binding.wordPickButton.setOnClickListener {
                /*
                [자동완성] 자동완성어 등록 버튼 클릭 시 서버 로그 전송
                 */
                GACommonModel()
                    .setEventCategory("\uac80\uc0c9", null, null)
                    .setEventAction(null, "box", "\uac80\uc0c9\ub808\uc774\uc5b4")
                    .setEventLabel("\uc790\ub3d9\ub4f1\ub85d\ubc84\ud2bc", null)
                    .sendCommonEventTag(LiveLogConstants.SEARCH_AUTO_WORDPICK, "click", "\ud074\ub9ad")
                (context as SearchActivity).setSearchKeyword(keyword)
            }
        }
        
        setSearchAutoCompleteDescription(keyword)
    }
}
