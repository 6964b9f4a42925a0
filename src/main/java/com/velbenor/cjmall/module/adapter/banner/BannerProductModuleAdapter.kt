/*
 * Shows banner products: onCreateViewHolder builds a BannerProductModuleRowView for each holder,
 * and onBindViewHolder gives the holder the shared module tuple and the product at that position.
 * The holder forwards both, with the home tab id, to the row and sets the row's edge margins.
 */
package com.velbenor.cjmall.module.adapter.banner

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.module.model.banner.BannerProductModel
import com.velbenor.cjmall.module.rowview.banner.BannerProductModuleRowView

class BannerProductModuleAdapter(private val mModuleTuple: BannerProductModel.ModuleApiTuple,
                                 private val mProductList: ArrayList<BannerProductModel.ContentsDetailApiTuple>,
                                 private val mHometabId: String): RecyclerView.Adapter<BannerProductModuleAdapter.ViewHolder>() {


    override fun getItemCount(): Int {
        return mProductList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Positions at or past the list size return without binding, so an out-of-range bind
        // leaves the row unchanged.
        if (mProductList.size <= position) {
            return
        }

        val productDetail = mProductList[position]
        holder.setData(mModuleTuple, productDetail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val rowView = BannerProductModuleRowView(parent.context)
        return ViewHolder(rowView, mHometabId)
    }


    inner class ViewHolder(itemView: View, mHomeTabId: String) : RecyclerView.ViewHolder(itemView) {

        private val rowView: BannerProductModuleRowView?
        private val homeTabId: String

        init {
            rowView = itemView as? BannerProductModuleRowView
            homeTabId = mHomeTabId
        }

        fun setData(module: BannerProductModel.ModuleApiTuple, productDetail: BannerProductModel.ContentsDetailApiTuple) {
            rowView?.setData(module, productDetail, homeTabId)
            // adapterPosition and itemCount are read at bind time, and itemCount is the adapter's
            // because ViewHolder is inner. With three items, position 0 gets the left margin and 2
            // the right; a lone item gets both.
            rowView?.setLeftMargin(adapterPosition == 0)
            rowView?.setRightMargin(adapterPosition == itemCount - 1)
        }
    }
}
