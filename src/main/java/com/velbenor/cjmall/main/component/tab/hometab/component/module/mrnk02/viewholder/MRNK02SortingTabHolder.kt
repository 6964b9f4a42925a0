/*
 * Binds the MRNK02A sorting tab row: the item view is cast once to the sorting tab parts view, and
 * each bind casts the model to the module's top-level entity and passes it on with the home tab id
 * and the owning MainFragment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.MRNK02ASortingTabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK02SortingTabHolder(
        module: View,
        val homeTabId: String?,
        val fragment: MainFragment
) : BaseViewHolder<Any>(module) {

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK02A_SORTING_TAB.tpCd
    }

    private val module: MRNK02ASortingTabModuleParts = module as MRNK02ASortingTabModuleParts

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        val entity = model as MRNK02AEntity
        // The fragment is handed down on every bind, so the parts view receives it again after
        // recycling.
        module.setData(entity, homeTabId, fragment)
    }
}
