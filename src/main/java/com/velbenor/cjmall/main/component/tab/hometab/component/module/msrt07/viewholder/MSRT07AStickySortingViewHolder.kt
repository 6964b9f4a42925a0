/*
 * Binds the sticky variant of the sorting tab: it works like the plain sorting holder, but it
 * keeps the view only if it is an MSRT07AStickySortingModuleParts and reports the sticky module
 * type code.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view.MSRT07AStickySortingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 스티키형 정렬형 탭
 */
class MSRT07AStickySortingViewHolder(module: View, val homeTabId: String?, val mainFragment: MainFragment?) :
    BaseViewHolder<Any>(module) {

    private val module = module as? MSRT07AStickySortingModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT07A_SORTING_STICKY.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // The entity, tab id and fragment are forwarded unchanged, and a non-matching model leaves
        // the view as it was.
        val entity = model as? MSRT07AEntity ?: return
        module?.setData(entity, homeTabId, mainFragment)
    }
}
