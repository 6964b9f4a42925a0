/*
 * Shows SearchRecentKeywordData entries as SearchRecentSubRowView rows and passes each row the
 * click listener stored by setListener. Only the last row is told it is last, through
 * setPageMargin. removeKeyword deletes the first entry with a matching keyword and notifies that
 * position. Rows already bound keep the listener they were given, so setListener takes effect on
 * later binds.
 */
package com.velbenor.cjmall.search.main.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.search.main.model.SearchRecentKeywordData
import com.velbenor.cjmall.search.main.view.SearchRecentRowView
import com.velbenor.cjmall.search.main.view.SearchRecentSubRowView

import java.util.ArrayList

class SearchRecentViewAdapter(val list: ArrayList<SearchRecentKeywordData>?): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listener: SearchRecentRowView.OnClickRecentKeyword? = null

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder !is RecentHolder)
            return

        holder.setData(list?.get(position), listener)
        // True only for the final position; with 5 entries, position 4.
        holder.setPageMargin(list != null && list.size - 1 == position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecentHolder(SearchRecentSubRowView(parent.context))
    }

    fun removeKeyword(keyword: String) {
        list ?: run {
            return
        }

        // index tracks the forEach position so the matching entry's position can be removed and
        // notified.
        var index = 0
        list.forEach {
            if (keyword == it.keyword) {
                list.removeAt(index)
                notifyItemRemoved(index)
                // Returning right after removeAt stops the loop, so iteration never continues over
                // the changed list.
                return
            }
            index += 1
        }
    }

    fun setListener(listener: SearchRecentRowView.OnClickRecentKeyword?) {
        this.listener = listener
    }

    class RecentHolder(private val rowView: SearchRecentSubRowView) : RecyclerView.ViewHolder(rowView) {
        fun setData(data: SearchRecentKeywordData?, listener: SearchRecentRowView.OnClickRecentKeyword?) {
            data ?: return
            rowView.setData(data, listener)
        }
        fun setPageMargin(isLast: Boolean) {
            rowView.setPageMargin(isLast)
        }
    }
}
