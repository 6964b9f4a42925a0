/*
 * Renders a titled box of special keywords as SearchSpecialSubRowView children. setData sets the
 * title, falling back to a nameless title string when marketTitle is missing or empty, then
 * addKeyword rebuilds the children.
 */
package com.velbenor.cjmall.search.main.view

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
import com.velbenor.cjmall.search.main.model.SearchPopularData
import app.databinding.SearchSpecialRowViewBinding
import java.util.Locale

class SearchSpecialRowView(context: Context) : RelativeLayout(context) {

    private lateinit var binding: SearchSpecialRowViewBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.search_special_rowview, this, true)
    }

    fun addKeyword(data: SearchPopularData?) {
        if (data?.result == null) {
            return
        }

        // At most the first ten results are shown; for example 15 results become a copy of items 0
        // to 9.
        var specialList : ArrayList<SearchPopularData.Result> = if (data.result.size > 10) {
            ArrayList(data.result.subList(0, 10))
        } else {
            data.result
        }

        // Clearing first keeps repeated setData calls from stacking duplicate children.
        binding.keywordContainer.removeAllViews()

        // Entries with a null or empty title are skipped, so fewer than ten children may appear.
        specialList.forEach { keyword ->
            if(keyword.title.isNullOrEmpty()) return@forEach

            val subRowview = SearchSpecialSubRowView(context, keyword, data.color)

            binding.keywordContainer.addView(subRowview)
        }
    }

    fun setData(data: SearchPopularData?) {
        if (data == null) {
            return
        }

        setTitle(data.marketTitle ?: "")

        addKeyword(data)
    }

    fun setTitle(title: String) {
        if (TextUtils.isEmpty(title)) {
            binding.titleText.text = resources.getString(R.string.search_special_title_without_name)
        } else {
            binding.titleText.text = String.format(Locale.KOREAN, resources.getString(R.string.search_special_title),title)
        }
    }
}
