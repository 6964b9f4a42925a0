/*
 * Binds the MRNK05 category tab module in the home tab list. The row view is held as
 * MRNK05TabModuleParts, and every bind hands it the model, the owning fragment and the tab id
 * given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05CategoryListEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view.MRNK05TabModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK05TabViewHolder (
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {
    private var module: MRNK05TabModuleParts? = null

    init {
        // Null when the view is some other type, and then every bind does nothing.
        this.module = module as? MRNK05TabModuleParts
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK05_TAB.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MRNK05CategoryListEntity is passed on as null.
        module?.setData(
            mrnK05CategoryListEntity = model as? MRNK05CategoryListEntity,
            fragment = fragment,
            hometabId = homeTabId
        )
    }

}
