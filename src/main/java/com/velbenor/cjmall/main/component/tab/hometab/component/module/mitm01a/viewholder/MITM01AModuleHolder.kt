/*
 * Row holder that passes each bound model, cast to MITM01AEntity, and the home tab id to its
 * MITM01AModule.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01a.view.MITM01AModule

class MITM01AModuleHolder(
    itemView: View,
    val homeTabId: String?
) : BaseViewHolder<Any>(itemView) {

    private var moduleView: MITM01AModule? = itemView as? MITM01AModule

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type arrives as null, which clears the module's stored entity.
        moduleView?.setData(model as? MITM01AEntity, homeTabId)
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MITM01A.tpCd
    }
}
