/*
 * Hosts an MSRT08AHeaderParts view in the home tab list and, on each bind, passes it the model
 * cast to MSRT08AEntity, the home tab id and the fragment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt08.MSRT08AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.MSRT08AHeaderParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 *  클래스명:MSRT08AHeaderViewHolder
 *  @Description MSRT08A 모듈
 **/
class MSRT08AHeaderViewHolder(module: View, val homeTabId: String?, val fragment: MainFragment) : BaseViewHolder<Any?>(module) {
    /**
     * Null when the given view is not an MSRT08AHeaderParts; every bind then does nothing.
     */
    private var module = module as? MSRT08AHeaderParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT08A_HEADER.tpCd
    }

    override fun onBindView(
        adapter: RecyclerView.Adapter<*>?,
        model: Any?,
        position: Int
    ) {
        // A model of another type reaches setData as null instead of throwing.
        module?.setData(model as? MSRT08AEntity, homeTabId, fragment)
    }
}
