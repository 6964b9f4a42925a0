/*
 * Shows a horizontal-agnostic list of last-VOD entries in a RecyclerView, building each row as an
 * OnStyleMobileLiveLastVODRowView sized to wrap its content. onBindViewHolder stores the position
 * on the holder and then calls setData, which reads that position to tell the row whether it is
 * first or last and what its 1-based index is. The row also gets the module tuple, click code and
 * home tab id shared by the adapter.
 */
package com.velbenor.cjmall.module.adapter.live

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.module.model.live.OnStyleMobileLiveModel
import com.velbenor.cjmall.module.rowview.live.OnStyleMobileLiveLastVODRowView

/**
 * onstyle mobile live last vod module adpapter
 *
 * @property context
 * @property data
 * @property moduleApiTuple
 * @property clickCd
 * @property homeTabId
 */
class OnStyleMobileLiveLastVODAdapter (
    val context: Context,
    val data: ArrayList<OnStyleMobileLiveModel.LastVodDTO>,
    val moduleApiTuple: OnStyleMobileLiveModel.ModuleApiTuple?,
    val clickCd: String?,
    val homeTabId: String?,
    ): RecyclerView.Adapter<OnStyleMobileLiveLastVODAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // setData reads boundPosition, so it must be set first; otherwise a recycled holder would
        // report the index from its previous bind.
        holder.boundPosition = position
        holder.setData(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = OnStyleMobileLiveLastVODRowView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.WRAP_CONTENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(view)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Every holder is built in onCreateViewHolder around this row type, so the cast holds.
         */
        private val rowView = itemView as OnStyleMobileLiveLastVODRowView
        var boundPosition: Int = RecyclerView.NO_POSITION

        fun setData(contents: OnStyleMobileLiveModel.LastVodDTO) {
            // The index comes from the bound position, so a repeated item keeps its own index.
            val index = boundPosition
            // Example with 3 items: position 2 passes first=false, last=true and index 3; position
            // 0 passes first=true, last=false and index 1.
            rowView.setData(moduleApiTuple, contents, homeTabId, index == 0, (data.size > 0 && index == data.size - 1), clickCd, index + 1)
        }
    }
}
