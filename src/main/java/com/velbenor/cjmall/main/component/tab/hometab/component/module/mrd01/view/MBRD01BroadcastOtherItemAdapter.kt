/*
 * Lists the items around a broadcast as fixed-height rows in a RecyclerView. Each row view is
 * built in code. At bind time it gets the shared broadcast entity and ids given to the adapter,
 * plus its own item and a rank starting at 1. It is also told whether it is the first or last row.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.component.MBRD01BroadcastOtherItemRowView

/**
 * 방송 모듈 주변상품 중 일반, 장바구니 담기일 때
 */
class MBRD01BroadcastOtherItemAdapter(
        val context: Context,
        val data: ArrayList<ItemInfoEntity>,
        val displayBdEntity: DisplayBroadcastEntity?,
        val clickCd: String?,
        val homeTabId: String?,
        val contDpSeq: String?,
        val dpSeq: String?
) : RecyclerView.Adapter<MBRD01BroadcastOtherItemAdapter.ViewHolder>() {

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val contents = data[position]
        holder.setData(contents)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView = MBRD01BroadcastOtherItemRowView (parent.context)
        val holder = ViewHolder(rowView)
        // Height comes from the 48dp dimension resource, truncated to whole pixels. Width wraps
        // the row's content.
        val rowHeight = context.resources.getDimension(R.dimen.size_48dp).toInt()
        rowView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, rowHeight)
        return holder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The cast holds because onCreateViewHolder only creates MBRD01BroadcastOtherItemRowView
         * rows.
         */
        private val rowView: MBRD01BroadcastOtherItemRowView = itemView as MBRD01BroadcastOtherItemRowView

        fun setData(contents: ItemInfoEntity) {
            // The rank comes from the row's own position. For example, with 3 items the ranks are
            // 1, 2 and 3: rank 1 is marked first and rank 3 is marked last.
            val rowNum = adapterPosition.takeIf { it != RecyclerView.NO_POSITION } ?: data.indexOf(contents)
            rowView.setData(displayBdEntity, contents, homeTabId, rowNum+1, contDpSeq, dpSeq)   // rank 는 row number 1부터 시작
            // With a single item, rowNum 0 is both first and last, so both flags are true.
            rowView.setLayoutUI(rowNum == 0, data.size > 0 && rowNum == data.size-1)
        }
    }
}
