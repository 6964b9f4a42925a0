/*
 * Binds a home-tab row of the MRNK06A tab module: the model, cast to MRNK06ACategoryListEntity,
 * goes with the fragment and homeTabId to the row view cast to MRNK06ATabModuleParts.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk06.MRNK06ACategoryListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.view.MRNK06ATabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK06ATabViewHolder(module: View, val fragment: MainFragment, val homeTabId: String?): BaseViewHolder<Any>(module) {

    /**
     * Stays null if the given view is of another type, so binds then do nothing.
     */
    private var module: MRNK06ATabModuleParts? = module as? MRNK06ATabModuleParts

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK06A_TAB.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // Any other model type is passed on as null.
        module?.setData(model as? MRNK06ACategoryListEntity, fragment, homeTabId)
    }
}
