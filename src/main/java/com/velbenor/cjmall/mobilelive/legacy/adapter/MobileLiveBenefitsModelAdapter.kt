/*
 * Shows a list of AdTextList items in a RecyclerView, with one MobileLiveBenefitsRowView per item.
 * The caller hands over the list with setItem. Each bind passes an item to its row, along with a
 * flag that is true only for position 0.
 */
package com.velbenor.cjmall.mobilelive.legacy.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.mobilelive.common.rowview.MobileLiveBenefitsRowView
import com.velbenor.cjmall.mobilelive.legacy.model.AdTextList

class MobileLiveBenefitsModelAdapter : RecyclerView.Adapter<MobileLiveBenefitsModelAdapter.ViewHolder>(){

    var data: ArrayList<AdTextList>? = null

    override fun getItemCount(): Int {
        return data?.size ?: 0
    }

    /**
     * Only swaps the list reference and does not notify the adapter, so the caller must trigger a
     * refresh before rows change.
     */
    fun setItem(itemList: ArrayList<AdTextList>) {
        data = itemList
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        data?.let {
            holder.setData(it[position], position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = MobileLiveBenefitsRowView(parent.context)
        return ViewHolder(view)
    }

    class ViewHolder(
            itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Holds because onCreateViewHolder builds only MobileLiveBenefitsRowView.
         */
        private val rowView = itemView as MobileLiveBenefitsRowView

        fun setData(
            item: AdTextList,
            position: Int
        ) {
            rowView.setData(item, position == 0)
        }
    }
}
