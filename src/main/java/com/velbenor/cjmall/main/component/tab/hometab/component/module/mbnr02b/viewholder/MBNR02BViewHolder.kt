/*
 * Binds home-tab list data to an MBNR02BModule. The constructor keeps the view only when it is
 * that module type. onBindView forwards an MBNR02BEntity item to it, along with the homeTabId
 * fixed at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02b.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr02.MBNR02BEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02b.view.MBNR02BModule

class MBNR02BViewHolder(view: View, val homeTabId: String?) : BaseViewHolder<Any?>(view) {
    private var module: MBNR02BModule?

    init {
        module = view as? MBNR02BModule
    }
    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MBNR02B.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, data: Any?, position: Int) {
        // Items of any other type are ignored, and the view keeps showing whatever it was last
        // given.
        val entity = data as? MBNR02BEntity?
        if (entity != null) {
            module?.setData(entity, homeTabId)
        }
    }
}
