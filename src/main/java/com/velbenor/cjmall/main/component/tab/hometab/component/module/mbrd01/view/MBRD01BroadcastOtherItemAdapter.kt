/*
 * RecyclerView adapter that binds each ItemInfoEntity in data to an
 * MBRD01BroadcastOtherItemRowView. Each row receives the shared broadcast entity, tab and sequence
 * values plus a 1-based position. Rows are built in code with wrap-content width and a fixed
 * height taken from a dimension resource.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.component.MBRD01BroadcastOtherItemRowView

class MBRD01BroadcastOtherItemAdapter(
    val context: Context,
    val data: ArrayList<ItemInfoEntity>,
    val displayBdEntity: DisplayBroadcastEntity?,
    val clickCd: String?,
    val homeTabId: String?,
    val contDpSeq: String?,
    val dpSeq: String?
) : RecyclerView.Adapter<MBRD01BroadcastOtherItemAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val rowView = itemView as MBRD01BroadcastOtherItemRowView

        fun setData(contents: ItemInfoEntity) {
            // Falls back to indexOf when the holder has no position yet. indexOf gives the first
            // equal item, or -1 if absent, which yields row number 0. Example: the third item has
            // index 2, so row number 3 is passed on.
            val index = adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: data.indexOf(contents)
            rowView.setData(displayBdEntity, contents, homeTabId, index + 1, contDpSeq, dpSeq)
            // The first flag is set for index 0 and the last flag for index size-1, so a
            // single-item list gets both flags.
            rowView.setLayoutUI(
                index == 0,
                data.size > 0 && index == data.size - 1
            )
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.setData(data[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            MBRD01BroadcastOtherItemRowView(parent.context)
                .also {
                    // The dimension is read in pixels and truncated to Int for the height.
                    it.layoutParams = RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.WRAP_CONTENT,
                        context.resources.getDimension(R.dimen.size_48dp).toInt()
                    )
                }

        )
    }
}
