/*
 * Feeds theme broadcast items into a RecyclerView. The adapter keeps its own list, which setList
 * replaces before redrawing everything. Every row view it creates is registered with
 * addLifecycleView, and binding hands that position's item to the row view.
 */
package com.velbenor.cjmall.liveshowtab.theme.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.liveshowtab.common.adapter.LiveShowBaseRecyclerViewAdapter
import com.velbenor.cjmall.liveshowtab.theme.model.LiveShowThemeModel
import com.velbenor.cjmall.liveshowtab.theme.view.LiveShowThemeRowView

class LiveShowThemeBroadcastAdapter : LiveShowBaseRecyclerViewAdapter() {
    private val broadcastViewModelList = ArrayList<LiveShowThemeModel.LiveShowThemeBroadcastItem>()

    class ViewHolder(private val view: LiveShowThemeRowView) : RecyclerView.ViewHolder(view) {
        fun bindView(broadcastData: LiveShowThemeModel.LiveShowThemeBroadcastItem) {
            view.setBroadcastData(broadcastData)
        }
    }

    override fun getItemCount(): Int = broadcastViewModelList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if(holder is ViewHolder) {
            val broadcastViewModel = broadcastViewModelList[position]
            holder.bindView(broadcastViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LiveShowThemeRowView(parent.context)
        addLifecycleView(view)
        return ViewHolder(view)
    }

    /**
     * A null list keeps the current items and display. A non-null list, even an empty one,
     * replaces all items and triggers a full redraw.
     */
    fun setList(list: List<LiveShowThemeModel.LiveShowThemeBroadcastItem>?) {
        list?.let {
            broadcastViewModelList.clear()
            broadcastViewModelList.addAll(it)
            notifyDataSetChanged()
        }
    }

}
