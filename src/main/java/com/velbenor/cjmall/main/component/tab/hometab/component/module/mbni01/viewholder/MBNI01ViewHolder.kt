/*
 * Holds an MBNI01AModule view in a RecyclerView list. Binding casts the item to MBNI01Entity and
 * passes it, with the holder's tab id, to the module's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbni01.MBNI01Entity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.view.MBNI01AModule

class MBNI01ViewHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {
    override fun getModuleType() = ModuleTypeConstants.MODULE_TYPE_MBNI01.tpCd

    private var module: MBNI01AModule? = (module as? MBNI01AModule)

    override fun onBindView(baseAdapter: RecyclerView.Adapter<*>, viewModel: Any?, position: Int) {
        // An item of another type becomes null, which setData ignores, so the module keeps its
        // previous content.
        module?.setData(viewModel as? MBNI01Entity, homeTabId)
    }
}
