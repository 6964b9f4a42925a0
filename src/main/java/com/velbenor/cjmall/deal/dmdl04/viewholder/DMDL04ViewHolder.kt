/*
 * Binds time-deal data to a row: the holder casts its item view to DMDL04TimeDealModule at
 * construction and, on each bind, passes only DMDL04Model items to it with the stored homeTabId,
 * ignoring other models.
 */
package com.velbenor.cjmall.deal.dmdl04.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.deal.dmdl04.model.DMDL04Model
import com.velbenor.cjmall.deal.dmdl04.view.DMDL04TimeDealModule

class DMDL04ViewHolder(module: View, val homeTabId: String) : BaseViewHolder<Any>(module) {
    private var moduleView: DMDL04TimeDealModule = module as DMDL04TimeDealModule

    override fun getModuleType() = "DMDL04A"

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        if (model is DMDL04Model) {
            moduleView.setData(model, homeTabId)
        }
    }
}
