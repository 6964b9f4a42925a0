/*
 * Binds a product model to a product module view, passing along the home tab id given at
 * construction.
 */
package com.velbenor.cjmall.deal.common.bundle.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.deal.common.bundle.model.DMDLBundleProductModel
import com.velbenor.cjmall.deal.common.bundle.view.DMDLBundleProductModule

class DMDLBundleProductViewHolder (
    module: View,
    val homeTabId: String
) : BaseViewHolder<Any>(module) {

    /**
     * The cast throws at construction if the view is not a DMDLBundleProductModule.
     */
    private var moduleView: DMDLBundleProductModule = module as DMDLBundleProductModule

    override fun getModuleType(): String {
        return "DMDL06_DMDL07_IMAGE_PRODUCT"
    }


    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any other model type is ignored, so the view keeps what it last showed.
        if (model is DMDLBundleProductModel) {
            moduleView.setData(model, homeTabId)
        }
    }
}
