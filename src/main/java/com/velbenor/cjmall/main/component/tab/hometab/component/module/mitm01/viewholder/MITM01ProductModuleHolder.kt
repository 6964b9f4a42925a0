/*
 * Binds RecyclerView rows to a MITM01ProductModule, reporting the MITM01A type code and passing
 * each model with the tab id fixed at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01AProductEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01.view.MITM01ProductModule

class MITM01ProductModuleHolder(module: View, val homeTabId: String?) : BaseViewHolder<Any>(module) {

    /**
     * If the view is not a MITM01ProductModule, this is null and binding does nothing.
     */
    private val module: MITM01ProductModule? = module as? MITM01ProductModule

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM01A.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model of any other type reaches setData as null and clears the module's stored entity.
        module?.setData(model as? MITM01AProductEntity, homeTabId)
    }

}
