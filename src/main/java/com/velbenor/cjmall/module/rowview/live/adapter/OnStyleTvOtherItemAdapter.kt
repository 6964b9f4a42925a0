/*
 * Shows a horizontal list of TV items, each in an OnStyleOtherItemRowView that the adapter creates
 * and fills. Binding first records the position on the holder. It then passes the item, a 1-based
 * index and the adapter's shared module, tab and sequence values to the row view. Last, it tells
 * the row whether it is first or last, so the row can set its edge margins.
 */
package com.velbenor.cjmall.module.rowview.live.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.tv.TvBuyModel
import com.velbenor.cjmall.module.rowview.live.rowview.OnStyleOtherItemRowView

import java.util.ArrayList

/**
 *  TV 다른상품
 */

class OnStyleTvOtherItemAdapter(
        val context: Context,
        val data: ArrayList<TvBuyModel.RepItem>,
        val moduleApiTuple: BaseModuleApiTupleModel?,
        val clickCd: String?,
        val homeTabId: String?,
        val broadType: String,
        val contDpSeq: String?,
        val dpSeq: String?

) : RecyclerView.Adapter<OnStyleTvOtherItemAdapter.ViewHolder>() {

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Must be set before setData, which reads it to derive the index.
        holder.boundPosition = position
        holder.setData(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) : ViewHolder {
        val itemView = OnStyleOtherItemRowView(parent.context)

        return ViewHolder(itemView).apply {
            itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rowView: OnStyleOtherItemRowView = itemView as OnStyleOtherItemRowView
        var boundPosition: Int = RecyclerView.NO_POSITION

        fun setData(contents: TvBuyModel.RepItem) {
            // The index comes from the bound position, so a repeated item keeps its own index.
            val index = boundPosition

            // Position 0 is passed as index 1, so analytics see 1-based positions.
            rowView.setData(moduleApiTuple, contents, homeTabId, index + 1, broadType, contDpSeq, dpSeq)
            // With one item, position 0 is both first and last; the row view checks first before
            // last, so first wins.
            rowView.setLayoutUI(index == 0, data.size > 0 && index == data.size - 1)
        }
    }


}
