/*
 * Binds the MRNK04_TAB module type. It forwards each model, the MainFragment and homeTabId to an
 * MRNK04TabModuleParts view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk04.MRNK04CategoryListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view.MRNK04TabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK04TabViewHolder(
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {

    private var module: MRNK04TabModuleParts? = null

    init {
        // A safe cast, so a view of any other type leaves module null and makes every bind do
        // nothing.
        this.module = module as? MRNK04TabModuleParts
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK04_TAB.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any?, position: Int) {
        // A model that is not an MRNK04CategoryListEntity is passed to the module as null.
        module?.setData(model as? MRNK04CategoryListEntity, fragment, homeTabId)
    }
}
