/*
 * Binds a DropModel to a DropModuleA and reports module type DM0065A. Both casts use as?. If the
 * view is not a DropModuleA, binding does nothing. A model of another type reaches setData as
 * null, together with the fragment and the home tab id.
 */
package com.velbenor.cjmall.module.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.model.drop.DropModel
import com.velbenor.cjmall.module.view.drop.DropModuleA

class DropModuleAHolder(module: View, val homeTabId:String?, val fragment: MainFragment): BaseViewHolder<Any>(module) {
    private var dropModuleA: DropModuleA? = null

    init {
        dropModuleA = module as? DropModuleA
    }

    override fun getModuleType(): String {
        return "DM0065A"
    }

    override fun onBindView(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>, model: Any, position: Int) {
        dropModuleA?.setData(fragment, model as? DropModel, homeTabId)
    }
}
