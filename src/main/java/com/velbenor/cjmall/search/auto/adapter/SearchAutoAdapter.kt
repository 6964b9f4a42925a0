/*
 * Feeds the search autocomplete list, turning each entry of a mutable list into one of four row
 * kinds plus a fallback. getItemViewType picks the kind from the entry's class and, for RowData,
 * its type field. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands the
 * entry to the holder chosen by holder class. Recent-search rows get a delete listener that calls
 * removeData, which drops the entry from the list and notifies the RecyclerView.
 */
package com.velbenor.cjmall.search.auto.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.R
import com.velbenor.cjmall.search.auto.fragment.SearchAutoCompleteFragment
import com.velbenor.cjmall.search.auto.holder.SearchAutoCategoryHolder
import com.velbenor.cjmall.search.auto.holder.SearchAutoCompleteHolder
import com.velbenor.cjmall.search.auto.holder.SearchAutoRecentHolder
import com.velbenor.cjmall.search.auto.holder.SearchAutoSpecialHolder
import com.velbenor.cjmall.search.auto.manager.SearchAutoManager
import com.velbenor.cjmall.search.auto.model.SearchAutoCompleteDataSet
import com.velbenor.cjmall.search.auto.model.SearchAutoRecentModel
import com.velbenor.cjmall.search.main.adapter.SearchMainAdapter
import com.velbenor.cjmall.search.main.model.SearchMainBaseModel

class SearchAutoAdapter(val context: Context, val searchKeyword: String, var list: ArrayList<SearchMainBaseModel>?) :
	RecyclerView.Adapter<RecyclerView.ViewHolder>() {

	/**
	 * One listener shared by every recent row; a delete there removes that item from this
	 * adapter's list.
	 */
	private val deleteListener = SearchAutoCompleteFragment.OnDeleteListener {
		removeData(it)
	}

	companion object {
		const val TYPE_RECENT = 0
		const val TYPE_CATEGORY = 1
		const val TYPE_SPECIAL = 2
		const val TYPE_AUTO_COMPLETE = 3
		const val TYPE_NULL = 4
	}

	/**
	 * Entries that are not RowData, such as recent searches, become TYPE_RECENT. RowData whose
	 * type matches none of the three constants falls to TYPE_NULL.
	 */
	override fun getItemViewType(position: Int): Int {
		if(list.isNullOrEmpty()) {
			return TYPE_NULL
		} else {
			val searchMainBaseModel = list?.get(position)

			if(searchMainBaseModel is SearchAutoCompleteDataSet.RowData) {
				return when(searchMainBaseModel.type) {
					SearchAutoManager.CJMALL_AUTO_COMPLETE_CATEGORY -> TYPE_CATEGORY
					SearchAutoManager.CJMALL_AUTO_COMPLETE_SPECIAL -> TYPE_SPECIAL
					SearchAutoManager.CJMALL_AUTO_COMPLETE_KEYWORD -> TYPE_AUTO_COMPLETE
					else -> TYPE_NULL
				}
			} else {
				return TYPE_RECENT
			}
		}
	}

	override fun getItemCount(): Int {
		return list?.size ?: 0
	}

	/**
	 * Dispatches on the holder's class rather than the view type, so a TYPE_NULL title holder
	 * matches no branch and is left unbound. The safe casts pass null to setData when an entry's
	 * class doesn't match.
	 */
	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		if (holder is SearchAutoRecentHolder) {
			holder.setData(list?.get(position) as? SearchAutoRecentModel, searchKeyword, deleteListener)
		} else if (holder is SearchAutoCategoryHolder) {
			holder.setData(list?.get(position) as? SearchAutoCompleteDataSet.RowData)
		} else if (holder is SearchAutoSpecialHolder) {
			holder.setData(list?.get(position) as? SearchAutoCompleteDataSet.RowData)
		} else if (holder is SearchAutoCompleteHolder) {
			holder.setData(
				list?.get(position) as? SearchAutoCompleteDataSet.RowData,
				searchKeyword
			)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		return when (viewType) {
			// Each branch inflates its layout with no parent and unattached, leaving RecyclerView
			// to add the row itself.
			TYPE_RECENT -> {
				SearchAutoRecentHolder(
					context,
					DataBindingUtil.inflate(
						LayoutInflater.from(context),
						R.layout.fragment_search_autocomplete_recent_column,
						null,
						false
					)
				)
			}
			TYPE_CATEGORY -> {
				SearchAutoCategoryHolder(
					context,
					DataBindingUtil.inflate(
						LayoutInflater.from(context),
						R.layout.fragment_search_autocomplete_category_column,
						null,
						false
					)
				)
			}
			TYPE_SPECIAL -> {
				SearchAutoSpecialHolder(
					context,
					DataBindingUtil.inflate(
						LayoutInflater.from(context),
						R.layout.fragment_search_autocomplete_special_column,
						null,
						false
					)
				)
			}
			TYPE_AUTO_COMPLETE -> {
				SearchAutoCompleteHolder(
					context,
					DataBindingUtil.inflate(
						LayoutInflater.from(context),
						R.layout.fragment_search_autocomplete_auto_column,
						null,
						false
					)
				)
			}
			else -> {
				// Fallback for TYPE_NULL, reusing the search main popular-title holder.
				SearchMainAdapter.MainPopularTitleHolder(
					DataBindingUtil.inflate(
						LayoutInflater.from(context),
						R.layout.search_popular_title,
						null,
						false)
				)
			}
		}
	}

	/**
	 * Removes the first entry equal to data. For list [A, B, C], removing B finds position 1,
	 * deletes it and notifies a removal at 1, so C moves up without a full refresh. An absent
	 * entry or a null list does nothing.
	 */
	fun removeData(data: SearchMainBaseModel) {
		list?.let {
			val position = it.indexOf(data)
			if (position < 0) return
			list?.removeAt(position)
			notifyItemRemoved(position)
		}
	}
}
