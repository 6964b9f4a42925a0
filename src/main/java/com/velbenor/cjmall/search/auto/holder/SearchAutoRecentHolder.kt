/*
 * Binds one recent-search row from the local store, showing the keyword with the typed text
 * highlighted and the search date as month.day. Tapping the row opens product results for that
 * keyword. The delete button removes the keyword through RealmManager and re-reads the recent list
 * filtered by the typed text. That read's onNext callback then tells the fragment's delete
 * listener which row to drop. Rows whose keyword or formatted date is empty get no new text or
 * listeners.
 */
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
import com.velbenor.cjmall.common.database.RealmManager
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.search.auto.fragment.SearchAutoCompleteFragment
import com.velbenor.cjmall.search.auto.model.SearchAutoRecentModel
import com.velbenor.cjmall.search.main.activity.SearchActivity
import com.velbenor.cjmall.search.main.model.SearchRecentKeywordData
import com.velbenor.common.util.OShoppingLog
import io.realm.RealmResults
import app.databinding.SearchAutoRecentBinding

/**
 * 최근 검색어
 */
class SearchAutoRecentHolder(
    val context: Context,
    val binding: SearchAutoRecentBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        /**
         * Log tag for errors from the reload after a delete; it is nullable because simpleName
         * returns String?.
         */
        val TAG: String? = SearchAutoRecentHolder::class.simpleName
    }

    private fun setSpannableText(searchKeyTextView: TextView, keyword: String, searchKeyword: String) {
        // Uses the same matching as the autocomplete row: keyword "coat" with typed text "oa"
        // gives start 1 and end 3, which colors "oa". No match leaves the text plain.
        val start = keyword.indexOf(searchKeyword)
        val end = start + searchKeyword.length
        if (start >= 0 && end > start) {
            val spannableStringBuilder = SpannableStringBuilder(keyword)
            spannableStringBuilder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.color1_1)),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            searchKeyTextView.text = spannableStringBuilder
        } else {
            searchKeyTextView.text = keyword
        }
    }

    fun setData(data: SearchAutoRecentModel?, searchKeyword: String, deleteListener: SearchAutoCompleteFragment.OnDeleteListener?) {
        if(data == null) return

        val keyword = data.keyword
        // Converts the stored long timestamp to a month.day string; the row is filled only if this
        // result is non-empty.
        val date = ConvertUtil.getLongDateToString(data.date, "MM.dd")
        if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(date)) {
            setSpannableText(binding.searchRecentKeyword, keyword, searchKeyword)
            binding.dateText.text = date

            binding.recentKeywordLayout.setOnClickListener {
                val options = HashMap<String, String>()
                options["k"] = keyword

                (context as SearchActivity).showSearchResult(keyword, options, "result_product")
            }

            binding.deleteButton.setOnClickListener {
                val realmManager = RealmManager()
                realmManager.deleteSearchKeyword(keyword)
                // The listener is called from the reload callback rather than right after the
                // delete. It receives the bound model, not the reloaded results. On error the
                // failure is only logged and the listener is not called.
                realmManager.getSearchRecentKeyword(object : RealmManager.OnGetRecentKeywordListener {
                    override fun onError(throwable: Throwable) {
                        OShoppingLog.e(
                            TAG,
                            "SearchAutoRecentAdapter onBindViewHolder()",
                            throwable
                        )
                    }

                    override fun onNext(results: RealmResults<SearchRecentKeywordData>) {
                        if(deleteListener != null) {
                            deleteListener.delete(data)
                        }
                    }
                }, searchKeyword)
            }
        }
    }
}
