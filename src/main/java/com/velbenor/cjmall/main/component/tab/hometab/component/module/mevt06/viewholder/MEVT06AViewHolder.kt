/*
 * Binds home-tab list data to an MEVT06AModule: the holder casts its item view once when it is
 * created, and each bind casts the data to MEVT06AEntity and forwards it with the tab id and
 * fragment the holder was built with.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt06.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt06.MEVT06AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt06.view.MEVT06AModule
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * MEVT06A viewHolder
 */
class MEVT06AViewHolder(itemView: View,
                        val homeTabId: String?,
                        val mainFragment: MainFragment?) : BaseViewHolder<Any>(itemView) {

    /**
     * This is null when the item view is not an MEVT06AModule, and every bind then does nothing.
     */
    private var module: MEVT06AModule? = itemView as? MEVT06AModule

    override fun getModuleType(): String = ModuleTypeConstants.MODULE_TYPE_MEVT06A.tpCd

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, data: Any?, position: Int) {
        // Data of any other type reaches setData as null instead of throwing.
        module?.setData(data as? MEVT06AEntity, homeTabId, mainFragment)
    }
}
