/*
 * Shows recommended brands as rows of LeftMenuRecommendBrandRowView, one per BrandInfo in the
 * list. setList swaps the list and redraws every row, and a null list counts as empty.
 */
package com.velbenor.cjmall.leftmenu.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.leftmenu.model.LeftMenuRecommendModel
import com.velbenor.cjmall.leftmenu.rowview.LeftMenuRecommendBrandRowView

class LeftMenuRecommendAdapter(items: ArrayList<LeftMenuRecommendModel.BrandInfo>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var brandItems: ArrayList<LeftMenuRecommendModel.BrandInfo>? = items

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LeftMenuBrandRecommendHolder(LeftMenuRecommendBrandRowView(parent.context))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(brandItems != null) {
            // The row's position is written into the item before binding, so each BrandInfo
            // carries its current index. A null list or null entry leaves the holder unbound.
            val data: LeftMenuRecommendModel.BrandInfo? = brandItems?.get(position)
            if(data != null) {
                data.index = position
                (holder as LeftMenuBrandRecommendHolder).setData(data)
            }
        }
    }

    class LeftMenuBrandRecommendHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * This cast holds because onCreateViewHolder only ever creates this row view.
         */
        private val rowView: LeftMenuRecommendBrandRowView = itemView as LeftMenuRecommendBrandRowView

        fun setData(item: LeftMenuRecommendModel.BrandInfo) {
            rowView.setData(item)
        }
    }

    override fun getItemCount(): Int {
        return brandItems?.size ?: 0
    }

    /**
     * notifyDataSetChanged rebinds all rows, which also rewrites each item's stored index.
     */
    fun setList(items: ArrayList<LeftMenuRecommendModel.BrandInfo>) {
        brandItems = items
        notifyDataSetChanged()
    }
}
