/*
 * Binds show host content tuples to row views in a RecyclerView and shows at most MAX_SIZE
 * entries. The optional listener is passed to each row view when it is created, not when it is
 * bound. The module tuple and homeTabId are read from the adapter at bind time through the inner
 * ViewHolder.
 */
package com.velbenor.cjmall.module.adapter.live

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.module.model.live.ShowHostContentModel
import com.velbenor.cjmall.module.rowview.live.ShowHostContentRowView

import java.util.ArrayList

import kotlin.Unit

/**
 * 방쇽 채널 Row 어댑터
 */
class ShowHostContentModuleAdapter(
        var moduleTuple: ShowHostContentModel.ModuleApiTuple,
        var contentsList: ArrayList<ShowHostContentModel.ContentsApiTuple>,
        var homeTabId: String,
        var listener: (() -> Unit)?
) : RecyclerView.Adapter<ShowHostContentModuleAdapter.ViewHolder>() {

    /* 최대 사이즈 10개까지만 표출 */
    private val MAX_SIZE: Int = 10

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(contentsList[position])
    }

    override fun getItemCount(): Int {
        // The list itself is not trimmed; only the reported count is capped. With 15 items, for
        // example, positions 0..9 are bound and items 10..14 are never shown.
        return if(contentsList.size > MAX_SIZE) MAX_SIZE else contentsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView =
            ShowHostContentRowView(
                parent.context,
                listener
            )
        // Each row view gets wrap-content layout params before the holder is returned.
        return ViewHolder(
            rowView
        ).apply {
            rowView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rowView : ShowHostContentRowView =
            itemView as ShowHostContentRowView
        /**
         * Positions never go past 9 because of the count cap, so contentsList[position] stays in
         * range whenever the list has at least that many items.
         */
        fun setData(contents: ShowHostContentModel.ContentsApiTuple) {
            rowView.setData(contents, moduleTuple, homeTabId)
        }
    }

}
