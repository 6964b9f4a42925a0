/*
 * Binds a DM0032F module view in a RecyclerView; each bind passes the model to setData, or null
 * when it is another type, and does nothing if the view is not a DM0032FProduct.
 */
package com.velbenor.cjmall.deal.dm0032f

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.deal.dm0032f.data.DM0032FProductEntity

class DM0032FProductViewHolder(
        module: View
) : BaseViewHolder<Any>(module) {

    private var dm0032FModule : DM0032FProduct? = module as? DM0032FProduct

    override fun getModuleType(): String = "DM0032F"

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any, position: Int) {
        dm0032FModule?.setData(model as? DM0032FProductEntity)
    }

}
