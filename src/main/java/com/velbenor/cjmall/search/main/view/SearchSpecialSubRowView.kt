/*
 * Shows one popular-search keyword as a colored chip and turns a tap on it into an analytics event
 * plus a search. The constructor inflates the data-binding layout into this view and registers the
 * view as the layout's handler. It then stores the title as the keyword and sets the chip's
 * shortened text and background color. A tap in onClickKeyword logs the keyword and the row's
 * display order, then asks the hosting SearchActivity to open product results for that keyword.
 */
package com.velbenor.cjmall.search.main.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.search.main.activity.SearchActivity
import com.velbenor.cjmall.search.main.model.SearchPopularData
import com.velbenor.common.util.OShoppingLog
import app.databinding.SearchSpecialSubRowviewBinding
import java.util.HashMap

class SearchSpecialSubRowView: RelativeLayout {

    companion object {
        val TAG = SearchSpecialSubRowView::class.simpleName
    }

    private var binding: SearchSpecialSubRowviewBinding
    val data: SearchPopularData.Result?
    private var keyword = ""

    constructor(context: Context, data: SearchPopularData.Result?, @ColorRes color: Int): super(context){

        this.data = data

        this.binding = DataBindingUtil.inflate<SearchSpecialSubRowviewBinding>(
            LayoutInflater.from(context), R.layout.search_special_sub_rowview, this, true)
        // Gives the layout's binding expressions this view as handler, so click bindings in the
        // layout can call its methods.
        this.binding.handler = this
        // A null data or title leaves the keyword as an empty string, and a tap then searches for
        // that empty string.
        this.keyword = data?.title ?: ""
        setKewyordText(data?.title)
        setKeywordColor(color)
    }

    fun onClickKeyword() {
        // The screen name is the format constant filled with the row's display order as an
        // integer.
        val screenName = String.format(LiveLogConstants.SEARCH_FLAGSHIP_POPULAR_LIST, ConvertUtil.convertToInt(data?.dispOrder))
        val evenLabel = String.format("플래그십인기검색어|%s", keyword)

        GACommonModel()
            .setEventCategory("검색", null, null)
            .setEventAction(null, "box", "검색레이어")
            .setEventLabel(evenLabel, null)
            .sendCommonEventTag(screenName, "click", "페이지이동")

        // The keyword travels under key "k". The next line needs the view's context to be a
        // SearchActivity, or the cast throws.
        val linkMap = HashMap<String, String>()
        linkMap.put("k", keyword)
        (context as SearchActivity).showSearchResult(keyword , linkMap, "result_product")
    }

    fun setKewyordText(keyword: String?) {
       // Null and empty titles both clear the text.
       if(keyword == null || TextUtils.isEmpty(keyword)){
           this.binding.textKeyword.text = ""
       } else{
           val keywordTruncate: String

           // Titles over six characters keep only the first six plus the ellipsis resource, so
           // "abcdefgh" shows as "abcdef" followed by that string.
           if(keyword.length > 6) {
               keywordTruncate = keyword.substring(0, 6) + context.resources.getString(R.string.ellipsize_end)
               // Turning spaces into non-breaking spaces keeps the text from wrapping at a space.
               this.binding.textKeyword.text = keywordTruncate.replace(" ", "\u00A0", false)
           } else {
               this.binding.textKeyword.text = keyword.replace(" ", "\u00A0", false)
           }
       }
    }

    @SuppressLint("ResourceAsColor")
    fun setKeywordColor(@ColorRes color: Int){
       // The background must be a GradientDrawable. Otherwise the cast throws, the error is
       // logged, and the color stays unchanged.
       try {
         (this.binding.textKeyword.background as GradientDrawable)
                 .setColor(ContextCompat.getColor(context, color))

       } catch(e: Exception){
           OShoppingLog.e(TAG, "setKeywordColor", e)
       }
    }
}
