/*
 * Lists TV best products in a RecyclerView, where each row is a TvBestProductModuleARowView given
 * its product, the home tab id and the image type code. After filling a row, the holder checks
 * whether it sits at the last adapter position and passes that to the view. This way only the
 * final row is asked for the extra spacing margin.
 */
package com.velbenor.cjmall.module.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.module.model.TvBestProductModel
import com.velbenor.cjmall.module.rowview.TvBestProductModuleARowView

import java.util.ArrayList

class TvBestProductModuleAAdapter(private val contentsList : ArrayList<TvBestProductModel.EtvItemTupleList>,
                                  private val hometabId: String,
                                  private val itemImgTpCd:String) : RecyclerView.Adapter<TvBestProductModuleAAdapter.ViewHolder>() {

    override fun getItemCount(): Int = contentsList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.setData(contentsList[position], hometabId, itemImgTpCd)
    }

    /**
     * The second parameter is the view type. getItemViewType is not overridden, so every row is
     * built the same way.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, position: Int): ViewHolder {
        val view = TvBestProductModuleARowView(viewGroup.context)
        return ViewHolder(view)
    }

    /**
     * Holder
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holders are only made in onCreateViewHolder from a TvBestProductModuleARowView, so this
         * cast holds.
         */
        private var rowView = itemView as TvBestProductModuleARowView

        fun setData(data: TvBestProductModel.EtvItemTupleList, homeTabId: String, itemImgTpCd: String) {
            rowView.setData(data, homeTabId, itemImgTpCd)

            // 아이템 레이아웃 마지막 배너일 경우 마진주는 로직
            rowView.setSpaceMargin(this.adapterPosition == this@TvBestProductModuleAAdapter.itemCount - 1)
        }
    }

}
