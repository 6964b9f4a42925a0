/*
 * Binds a plain sorting tab module: the view is kept only if it is an MSRT07ASortingModuleParts,
 * and each bind passes the entity, the home tab id and the fragment given at construction to that
 * view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.msrt07.MSRT07AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view.MSRT07ASortingModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

/**
 * 일반 정렬형 탭
 */
class MSRT07ASortingViewHolder(module: View, val homeTabId: String?, val mainFragment: MainFragment?) :
    BaseViewHolder<Any>(module) {

    private val module = module as? MSRT07ASortingModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MSRT07A_SORTING.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model of another type returns early; a view of another type makes the setData call a
        // no-op through the safe call.
        val entity = model as? MSRT07AEntity ?: return
        module?.setData(entity, homeTabId, mainFragment)
    }
}
