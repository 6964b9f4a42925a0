/*
 * Binds list data to an MEVT07AModule: the item view is cast once when the holder is made, and
 * each bind casts the data to MEVT07AEntity and passes it on with the tab id given at
 * construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt07.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt07.MEVT07AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt07.view.MEVT07AModule

/**
 * MEVT07A view holder
 */
class MEVT07AViewHolder(itemView: View, val homeTabId: String?) : BaseViewHolder<Any>(itemView) {

    private var module: MEVT07AModule? = itemView as? MEVT07AModule

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT07A.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // Data of another type arrives as null, which makes the module hide itself.
        module?.setData(data as? MEVT07AEntity, homeTabId)
    }
}
