/*
 * Displays one recent-search keyword with delete and tap actions that forward to an
 * OnClickRecentKeyword listener. setData fills the text, listener and accessibility description,
 * and both handlers read the keyword back from the displayed text. setPageMargin sets the right
 * margin between cells.
 */
package com.velbenor.cjmall.search.main.view

import android.content.Context
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.search.main.model.SearchRecentKeywordData
import app.databinding.SearchRecentSubRowViewBinding

class SearchRecentSubRowView(context: Context) : RelativeLayout(context) {

    var listener: SearchRecentRowView.OnClickRecentKeyword? = null
    val binding: SearchRecentSubRowViewBinding
    val marginDp: Float

    init {

        val inflater = LayoutInflater.from(getContext())
        binding = DataBindingUtil.inflate(inflater, R.layout.search_recent_list_rowview, this, true)
        // getDimension returns a value already converted to pixels, so it is used directly as a
        // pixel margin despite the name.
        marginDp = resources.getDimension(R.dimen.size_8dp)
        binding.handler = this
    }

    private fun setSearchRecentKeywordDescription(text: String) {
        val test = context.resources.getString(R.string.description_search_keyword_button)
        val recentDescription = String.format(test, text)

        binding.keywordView.setContentDescription(recentDescription)
    }

    // 최근검색어 삭제
    fun onClickDelete() {
        listener?.onDelete(binding.keywordView.text.toString())
    }

    // 최근검색어 클릭
    fun onClickKeyword() {
        listener?.onClick(binding.keywordView.text.toString())
    }

    fun setData(data: SearchRecentKeywordData?, listener: SearchRecentRowView.OnClickRecentKeyword?) {
        // Null data returns early, leaving the previous keyword and listener in place.
        if (data == null) {
            return
        }

        this.listener = listener
        binding.keywordView.text = data.keyword
        setSearchRecentKeywordDescription(data.keyword)
    }

    /**
     * The last cell gets no right margin and others get the size_8dp gap; the root must already
     * have RelativeLayout layout params or the cast throws.
     */
    fun setPageMargin(isLast:Boolean) {
        if(isLast) {
            val params = binding.root.layoutParams as LayoutParams
            params.rightMargin = 0
            binding.root.layoutParams = params
        } else {
            val params = binding.root.layoutParams as LayoutParams
            params.rightMargin = marginDp.toInt()
            binding.root.layoutParams = params
        }
    }
}
