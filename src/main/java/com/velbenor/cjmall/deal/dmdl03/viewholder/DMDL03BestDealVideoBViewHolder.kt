/*
 * Binds DMDL03ProductModel data into a DMDL03BestDealVideoModuleB view in a RecyclerView, passing
 * along the tab id given at construction.
 */
package com.velbenor.cjmall.deal.dmdl03.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.deal.dmdl03.model.DMDL03ProductModel
import com.velbenor.cjmall.deal.dmdl03.view.DMDL03BestDealVideoModuleB

class DMDL03BestDealVideoBViewHolder(module: View, val homeTabId: String) : BaseViewHolder<Any>(module) {
    /**
     * The cast throws ClassCastException unless the given view is a DMDL03BestDealVideoModuleB.
     */
    private var moduleView: DMDL03BestDealVideoModuleB = module as DMDL03BestDealVideoModuleB

    override fun getModuleType(): String? = "DMDL03B_PRODUCT"

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any other model type, including null, leaves the view unchanged.
        if (model is DMDL03ProductModel) {
            moduleView.setData(model, homeTabId)
        }
    }
}
