/*
 * Lists a show host's video contents in a RecyclerView. Each row is a ShowHostFollowModelRowView
 * given the video, the shared contents tuple, the home tab id, and flags for whether it is the
 * first or last row. onBindViewHolder must record the position on the holder before calling
 * setData, because setData reads it to set those two flags.
 */
package com.velbenor.cjmall.module.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.module.model.ShowHostFollowModel
import com.velbenor.cjmall.module.rowview.ShowHostFollowModelRowView

import java.util.ArrayList

class ShowHostFollowModelRowAdapter(
        val context: Context,
        val data: ArrayList<ShowHostFollowModel.VideoContentsList>,
        val contents: ShowHostFollowModel.ContentsApiTuple,
        val homeTabId: String?
) : RecyclerView.Adapter<ShowHostFollowModelRowAdapter.ViewHolder>() {

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This must be set before setData. If it stayed at NO_POSITION (-1), neither the first nor
        // the last flag could be true.
        holder.boundPosition = position
        holder.setData(data[position], contents)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ShowHostFollowModelRowView(parent.context))
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rowView = itemView as ShowHostFollowModelRowView
        var boundPosition: Int = RecyclerView.NO_POSITION

        fun setData(video: ShowHostFollowModel.VideoContentsList, content: ShowHostFollowModel.ContentsApiTuple) {
            // The index comes from the bound position, so a repeated item keeps its own index.
            val index = boundPosition
            // With 3 videos, index 0 is first, index 2 is last and index 1 is neither. With a
            // single video, both flags are true.
            rowView.setData(video, content, homeTabId, index == 0, index == data.size.minus(1) && data.size > 0)
        }
    }
}
