/*
 * Fills a RecyclerView from one mutable list of SearchMainBaseModel items, choosing a row view by
 * each item's runtime class. getItemViewType maps the item's class to a TYPE constant,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder casts the item back
 * according to the holder's class. Recent rows get a delete callback that calls removeData, which
 * removes the item from the same list and notifies only that position. A null list shows as zero
 * rows.
 */
package com.velbenor.cjmall.search.main.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.search.main.fragment.SearchMainFragment
import com.velbenor.cjmall.search.main.model.SearchMainBaseModel
import com.velbenor.cjmall.search.main.model.SearchPopularData
import com.velbenor.cjmall.search.main.model.SearchRecentModel
import com.velbenor.cjmall.search.main.model.SearchTitleModel
import com.velbenor.cjmall.search.main.view.SearchPopularRowView
import com.velbenor.cjmall.search.main.view.SearchRecentRowView
import com.velbenor.cjmall.search.main.view.SearchSpecialRowView

import java.util.ArrayList

import app.databinding.SearchPopularTitleBinding

class SearchMainAdapter(val context: Context, var list: ArrayList<SearchMainBaseModel>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_RECENT = 0
        const val TYPE_POPULAR = 1
        const val TYPE_SPECIAL = 2
        const val TYPE_TITLE = 3
        const val TYPE_NULL = 4
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    /**
     * Branches are tried in order and the first class check that matches wins, so any item of a
     * class not listed here gets TYPE_NULL.
     */
    override fun getItemViewType(position: Int): Int {

        list?.let { list ->

            if (list.size != 0) {
                return when(list[position]) {
                    is SearchPopularData.Result -> {
                        TYPE_POPULAR
                    }
                    is SearchRecentModel -> {
                        TYPE_RECENT
                    }
                    is SearchPopularData -> {
                        TYPE_SPECIAL
                    }
                    is SearchTitleModel -> {
                        TYPE_TITLE
                    }
                    else -> {
                        TYPE_NULL
                    }
                }
            }
        }
        // Reached when the list is null or empty.
        return TYPE_NULL
    }

    /**
     * The holder's class picks the cast; `as?` yields null on a mismatch, and every holder's
     * setData returns early on null.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is MainRecentHolder -> {
                holder.setData(list?.get(position) as? SearchRecentModel)
            }
            holder is MainPopularHolder -> {
                holder.setData(list?.get(position) as? SearchPopularData.Result)
            }
            holder is MainSpecialHolder -> {
                holder.setData(list?.get(position) as? SearchPopularData)
            }
            holder is MainPopularTitleHolder -> {
                holder.setData(list?.get(position) as? SearchTitleModel)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_RECENT -> {
                // The delete callback closes over this adapter, so a delete tapped in a recent row
                // removes the item from this adapter's own list.
                MainRecentHolder(SearchRecentRowView(context, SearchMainFragment.OnDeleteListener { model ->
                    removeData(model)
                }))
            }
            TYPE_POPULAR -> {
                MainPopularHolder(SearchPopularRowView(context))
            }
            TYPE_SPECIAL -> {
                MainSpecialHolder(SearchSpecialRowView(context))
            }
            TYPE_TITLE -> {
                // Inflated with no parent and not attached; the cast requires the layout to
                // produce a SearchPopularTitleBinding.
                val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.search_popular_title, null, false)
                MainPopularTitleHolder(dataBinding as SearchPopularTitleBinding)
            }

            else -> {
                // TYPE_NULL also lands here, and the bind step then casts that item to
                // SearchPopularData.Result, so a non-matching item gives null and the row is left
                // unbound.
                MainPopularHolder(SearchPopularRowView(context))
            }
        }
    }

    /**
     * indexOf finds the first item equal to data by equals, so among equal items the earliest
     * goes. It returns -1 when absent, which the range check rejects. Example: with 3 items and
     * data at index 1, index 1 is removed and only position 1 is notified, so the old item 2
     * shifts to 1.
     */
    fun removeData(data: SearchMainBaseModel?) {
        data?.let {
            list?.run {
                val index = this.indexOf(data)
                if (index >= 0 && index <= this.size - 1) {
                    this.removeAt(index)
                    notifyItemRemoved(index)
                }
            }
        }
    }

    /**
     * On null data the holder returns without binding, so a recycled row keeps whatever it showed
     * last.
     */
    class MainRecentHolder(private val rowView: SearchRecentRowView) : RecyclerView.ViewHolder(rowView) {
        fun setData(data: SearchRecentModel?) {

            data ?: run {
                return
            }

            rowView.setData(data)
        }
    }
    class MainPopularHolder(private val rowView: SearchPopularRowView) : RecyclerView.ViewHolder(rowView) {
        fun setData(data: SearchPopularData.Result?) {

            data ?: run {
                return
            }

            rowView.setData(data)
        }
    }
    class MainSpecialHolder(private val rowView: SearchSpecialRowView) : RecyclerView.ViewHolder(rowView) {
        fun setData(data: SearchPopularData?) {

            data ?: run {
                return
            }

            rowView.setData(data)
        }
    }

    class MainPopularTitleHolder(private val binding: SearchPopularTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun setData(data: SearchTitleModel?) {
            data?: run {
                return
            }
            // The title row shows the model's keyword field as its text.
            binding.titleText.text = data.keyword
        }
    }
}
