/*
 * Feeds a RecyclerView with live-show list entries, each shown in an OnStyleMobileLiveCRowView.
 * setData diffs the incoming list against the held one, replaces the held contents and dispatches
 * fine-grained change events. The view type chosen from each entry's isBroadcastData decides how
 * its row view is set up at creation, and bind then pushes the entry into that view.
 */
package com.velbenor.cjmall.module.rowview.live.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.module.model.live.OnStyleMobileLiveCModel
import com.velbenor.cjmall.module.rowview.live.OnStyleMobileLiveCRowView

import java.util.ArrayList

class OnStyleMobileLiveCModuleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    enum class ViewType(val value: Int) {
        BROADCAST(0),
        MORE_BUTTON(1)
    }

    /**
     * Two entries count as the same item when their liveShowModel bdCd values match, so two
     * entries whose liveShowModel or bdCd is null both yield null and are treated as the same
     * item. Contents are compared with equals.
     */
    class DiffUtilCallback(private val oldList: List<OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel>
                           , private val newList: List<OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel>) : DiffUtil.Callback() {

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition] == newList[newItemPosition]
        }

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].liveShowModel?.bdCd == newList[newItemPosition].liveShowModel?.bdCd
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }
    }

    class ViewHolder(val view: OnStyleMobileLiveCRowView) : RecyclerView.ViewHolder(view) {
        fun bind(data: OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel) {
            view.setData(data)
        }
    }

    private val liveShowDataList = ArrayList<OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel>()

    override fun getItemCount(): Int {
        return liveShowDataList.size
    }

    /**
     * Broadcast entries get type 0 and all others get type 1, so RecyclerView pools and reuses the
     * two row setups separately.
     */
    override fun getItemViewType(position: Int): Int {
        return if (liveShowDataList[position].isBroadcastData) {
            ViewType.BROADCAST.value
        } else {
            ViewType.MORE_BUTTON.value
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? ViewHolder)?.apply {
            liveShowDataList[position].also {
                bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val onStyleMobileLiveCRowView = OnStyleMobileLiveCRowView(context).apply {
            setIsBroadcastRowView(viewType == ViewType.BROADCAST.value)
        }

        return ViewHolder(onStyleMobileLiveCRowView)
    }

    fun setData(list: List<OnStyleMobileLiveCModel.OnStyleMobileLiveCListModel>) {
        // The callback reads liveShowDataList itself, not a copy, so the diff must finish before
        // the list is cleared and refilled. The finished result no longer needs the lists when it
        // dispatches updates.
        DiffUtil.calculateDiff(DiffUtilCallback(liveShowDataList, list)).also { result ->
            liveShowDataList.apply {
                clear()
                addAll(list)
            }
            result.dispatchUpdatesTo(this)
        }
    }
}
