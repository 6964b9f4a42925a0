/*
 * Binds one autocomplete row that pairs a keyword with a category, drawing the keyword in the
 * highlight color and the category name beside it. Each of its two click targets sends an
 * analytics event and then hands off to the hosting SearchActivity. Tapping the category layout
 * runs a search for the keyword, narrowed by the row's category id and type. The register button
 * only copies the keyword into the search field through setSearchKeyword. setData replaces both
 * listeners on every non-null bind, so each listener captures the current row's values.
 */
package com.velbenor.cjmall.search.auto.holder

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.search.auto.model.SearchAutoCompleteDataSet
import com.velbenor.cjmall.search.main.activity.SearchActivity
import app.databinding.SearchAutoCategoryBinding

class SearchAutoCategoryHolder(
    val context: Context,
    val binding: SearchAutoCategoryBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun setSpannableText(keywordTextView: TextView, keyword: String) {
        // The keyword is searched for in itself, so start is always 0 and end is its length:
        // "shoes" colors characters 0 to 4, while an empty keyword gives end equal to start and
        // falls through to the plain-text branch.
        val start = keyword.indexOf(keyword)
        val end = start + keyword.length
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

    /**
     * A null row returns early, so the text and listeners from the previous bind stay in place.
     */
    fun setData(data: SearchAutoCompleteDataSet.RowData?) {
        if(data == null) return

        val mcatId = data.mcatId
        val catType = data.catType
        val keyword = data.keyword
        val catNm = data.catNm

        setSpannableText(binding.autoKeyword, keyword)
        binding.categoryName.text = catNm

        binding.categoryLayout.setOnClickListener {
            /*
            [자동완성] 카테고리 바로가기 클릭 시 서버 로그 전송
             */
            GACommonModel()
                .setEventCategory("\uac80\uc0c9", null, null)
                .setEventAction(null, "box", "\uac80\uc0c9\ub808\uc774\uc5b4")
                .setEventLabel(
                    "\ucd94\ucc9c\uce74\ud14c\uace0\ub9ac\ubc14\ub85c\uac00\uae30", null
                ).sendCommonEventTag(
                    LiveLogConstants.SEARCH_CATEGORY,
                    "click",
                    "\ud398\uc774\uc9c0\uc774\ub3d9"
                )
            
            // The keyword goes under "k" and the category id and type go alongside it, with the
            // source tag result_category. The context must be a SearchActivity, or the cast below
            // throws ClassCastException.
            val options = HashMap<String, String>()
            options["k"] = keyword
            options["cateId"] = mcatId
            options["cateType"] = catType

            (context as SearchActivity).showSearchResult(keyword, options, "result_category")
        }

        binding.autoRegisterButton.setOnClickListener {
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
}
