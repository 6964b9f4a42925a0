/*
 * Holds a DM0032EProduct module view and passes each bound model to its setData.
 */
package com.velbenor.cjmall.deal.dm0032e

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.deal.dm0032e.data.DM0032EProductEntity

/**
 * DM0032EProduct의 ViewHolder
 *
 */
class DM0032EProductViewHolder(module: View) : BaseViewHolder<Any>(module) {

    private var dm0032EModule: DM0032EProduct? = null


    init {
        // The safe cast leaves this null for any other view type, which makes binding a no-op.
        dm0032EModule = module as? DM0032EProduct
    }

    override fun getModuleType(): String {
        return "DM0032E"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model of another type is passed as null, which hides the module.
        dm0032EModule?.setData(model as? DM0032EProductEntity)
    }
}
