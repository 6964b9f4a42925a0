/*
 * Renders one ranked popular-keyword cell in a two-column grid and opens search results when
 * tapped. setData takes the rank from dispOrder, shortens the title for display, pads the cell by
 * column and sets an accessibility description. onClickKeyword, wired through the binding handler,
 * logs a GA event and passes the stored keyword to SearchActivity, so the context must be a
 * SearchActivity.
 */
package com.velbenor.cjmall.search.main.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.search.main.activity.SearchActivity
import com.velbenor.cjmall.search.main.model.SearchPopularData
import app.databinding.SearchPopularRowViewBinding

class SearchPopularRowView(context: Context) : RelativeLayout(context) {
    /**
     * Rank parsed from dispOrder in setData; also formatted into the GA page name on click.
     */
    private var rowPosition: Int = 0
    private lateinit var binding: SearchPopularRowViewBinding
    /**
     * Full title kept for the search call, unlike the shortened text shown in keywordText.
     */
    private var keyword = ""

    init {
        val inflator = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflator, R.layout.search_popular_rowview, this, true)

        binding.handler = this
    }

    private fun setSearchPopularKeywordDescription(text: String) {
        val test = context.resources.getString(R.string.description_search_keyword_link)
        val popularDescripton = String.format(test, text)

        binding.container.setContentDescription(popularDescripton)
    }

    fun onClickKeyword() {
        // GA Event
        var pageName = String.format(LiveLogConstants.SEARCH_POPULAR_LIST, rowPosition)
        GACommonModel().setEventCategory("검색", null, null).setEventAction(null, "box", "검색레이어")
                .setEventLabel("인기검색어 리스트영역", null).sendCommonEventTag(pageName, "click", "페이지이동")

        var intent = HashMap<String, String>()
        intent["k"] = keyword
        (context as SearchActivity).showSearchResult(keyword, intent, "result_product")

    }

    fun setData(result: SearchPopularData.Result?) {
        rowPosition = ConvertUtil.convertToInt(result?.dispOrder)
        binding.rankText.text = "$rowPosition"
        keyword = result?.title ?: ""
        setKewyordText(result?.title)
        setMargin(result)
        setSearchPopularKeywordDescription(rowPosition.toString() + " " + keyword)
    }

    fun setKewyordText(keyword: String?) {
        if (keyword != null && TextUtils.isEmpty(keyword) == false) {
            // Titles over eight characters keep the first eight plus the ellipsis string, so a
            // ten-character title shows eight characters then the ellipsis; spaces become
            // non-breaking so the label does not wrap.
            if (keyword.length > 8) {
                binding.keywordText.text = (keyword.substring(0, 8)
                        + resources.getString(R.string.ellipsize_end)).replace(" ", "\u00A0")
            } else {
                binding.keywordText.text = keyword.replace(" ", "\u00A0")
            }
        } else {
            binding.keywordText.text = ""
        }
    }


    // 2열 사각형 형태라서 margin 작업 넣음
    fun setMargin(result: SearchPopularData.Result?) {

        if(result == null) {
            return
        }

        var dispOrder = ConvertUtil.convertToInt(result.dispOrder)

        // Odd ranks (left column) get 31dp left padding and even ranks get 31dp right padding,
        // e.g. rank 3 pads left and rank 4 pads right.
        var leftMargin = if (dispOrder % 2 == 1) ConvertUtil.dpToPixel(context, 31) else 0
        var rightMargin = if (dispOrder % 2 == 0) ConvertUtil.dpToPixel(context, 31) else 0

        binding.container.setPadding(leftMargin, 0, rightMargin, 0)
    }
}
