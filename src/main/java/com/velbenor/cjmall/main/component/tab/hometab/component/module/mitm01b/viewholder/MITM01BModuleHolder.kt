/*
 * Shows one MITM01B home-tab module in a list row. The holder casts its view to MITM01BModule once
 * at construction, and each bind passes the model and the stored tab id to that module.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01b.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01BEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01b.view.MITM01BModule

class MITM01BModuleHolder(
    module: View,
    val homeTabId: String?
): BaseViewHolder<Any>(module) {

    private var mModule: MITM01BModule? = null

    init {
        // A safe cast leaves mModule null when the view is another type, so every later bind does
        // nothing instead of throwing.
        mModule = module as? MITM01BModule
    }

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MITM01B.tpCd

    override fun onBindView(
        adapter: RecyclerView.Adapter<*>?,
        model: Any?,
        position: Int
    ) {
        // A model that is not a MITM01BEntity reaches setData as null.
        mModule?.setData(model as? MITM01BEntity, homeTabId)
    }
}
