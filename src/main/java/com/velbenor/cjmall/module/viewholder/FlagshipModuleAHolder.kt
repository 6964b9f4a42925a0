/*
 * Binds a FlagshipModel to a FlagshipModuleA and reports module type DM0064A. The view is cast
 * with as? when the holder is built, and the model with as? on each bind. If either cast gives
 * null, setData is skipped. When setData does run, the home tab id must be non-null.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.module.model.FlagshipModel
import com.velbenor.cjmall.module.view.FlagshipModuleA

class FlagshipModuleAHolder(module: View, homeTabId: String?) : BaseViewHolder<Any>(module) {
    private var flagshipModuleA: FlagshipModuleA? = null
    private var _homeTabId: String? = null

    init {
        flagshipModuleA = module as? FlagshipModuleA
        _homeTabId = homeTabId
    }

    override fun getModuleType(): String {
        return "DM0064A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        (model as? FlagshipModel)?.let {
            flagshipModuleA?.setData(it, _homeTabId!!)
        }
    }
}
