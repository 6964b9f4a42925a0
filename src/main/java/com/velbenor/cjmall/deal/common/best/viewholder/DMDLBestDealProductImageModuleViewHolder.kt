/*
 * Binds a best-deal image product model to its row view. The constructor casts the item view to
 * DMDLBestDealImageModule once. onBindView passes matching data on with homeTabId and ignores any
 * other data type.
 */
package com.velbenor.cjmall.deal.common.best.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.deal.common.best.model.DMDLBestDealImageProductModel
import com.velbenor.cjmall.deal.common.best.view.DMDLBestDealImageModule

class DMDLBestDealProductImageModuleViewHolder(
    module: View,
    val homeTabId: String
) :
    BaseViewHolder<Any>(module) {

    override fun getModuleType(): String =
            "DMDL01_DMDL02_IMAGE_PRODUCT"

    private var moduleView: DMDLBestDealImageModule

    init {
        // The cast throws if the view passed in is not a DMDLBestDealImageModule, so the adapter
        // must create that view for this holder.
        moduleView = module as DMDLBestDealImageModule
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        if (data is DMDLBestDealImageProductModel) {
            moduleView.setData(data, homeTabId)
        }
    }
}
