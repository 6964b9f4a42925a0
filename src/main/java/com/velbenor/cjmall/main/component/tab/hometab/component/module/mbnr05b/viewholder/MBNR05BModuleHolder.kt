/*
 * Binds one home-tab module row. The constructor keeps the item view only when it is an
 * MBNR05BModule. Each bind casts the data to MBNR05BEntity and hands it to that module along with
 * the holder's home tab id.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05b.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05BEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05b.view.MBNR05BModule

class MBNR05BModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any?>(module) {
    private var module: MBNR05BModule? = null

    init {
        // If the view is of any other type, module stays null and every later bind does nothing.
        this.module = module as? MBNR05BModule
    }

    override fun getModuleType(): String? {
        return ModuleTypeConstants.MODULE_TYPE_MBNR05B.tpCd
    }

    override fun onBindView(recyclerAdapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // Data that is not an MBNR05BEntity reaches the module as null instead of throwing.
        this.module?.setData(data as? MBNR05BEntity, homeTabId)
    }
}
