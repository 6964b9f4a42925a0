/*
 * Shows vote answer choices (AnsCntsInfo) as MobileLiveEventVotingRowView rows. setItem stores the
 * answers with the selected position, and setListener stores the click callback. Each bind passes
 * the row its item, its position, a first-row flag, the callback and the shared selection.
 */
package com.velbenor.cjmall.mobilelive.legacy.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mobilelive.legacy.bottomview.MobileLiveEventVotingView
import com.velbenor.cjmall.mobilelive.legacy.model.AnsCntsInfo
import com.velbenor.cjmall.mobilelive.legacy.rowview.MobileLiveEventVotingRowView

class MobileLiveEventVotingModelAdapter : RecyclerView.Adapter<MobileLiveEventVotingModelAdapter.ViewHolder>(){

    var data: ArrayList<AnsCntsInfo>? = null
    private var listener: MobileLiveEventVotingView.OnClickItem? = null
    /**
     * Null means no selection. The same value goes to every row, each of which also receives its
     * own position.
     */
    var selectedPosition: Int? = null

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Neither this nor setListener notifies the adapter. A row gets whatever listener is stored
     * when it binds, so set the listener before the list is shown.
     */
    fun setItem(itemList: ArrayList<AnsCntsInfo>, position: Int?) {
        data = itemList
        selectedPosition = position
    }

    fun setListener(listener: MobileLiveEventVotingView.OnClickItem) {
        this.listener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data?.let {
            holder.setData(it[position], position, listener, selectedPosition)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MobileLiveEventVotingRowView(parent.context)
        return ViewHolder(view)
    }

    class ViewHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val rowView = itemView as MobileLiveEventVotingRowView

        fun setData(
            item: AnsCntsInfo,
            position: Int,
            listener: MobileLiveEventVotingView.OnClickItem?,
            selectedPosition: Int?
        ) {
            rowView.setData(item, position == 0, position, listener, selectedPosition)
        }
    }
}
