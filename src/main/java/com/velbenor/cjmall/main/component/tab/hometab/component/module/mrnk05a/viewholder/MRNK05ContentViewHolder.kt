/*
 * Binds an MRNK05A content module in the home tab list. The row view is held as
 * MRNK05ContentModuleParts, and every bind hands it the model, the owning fragment and the tab id
 * given at construction.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk05.MRNK05ContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view.MRNK05ContentModuleParts
import com.velbenor.cjmall.main.fragment.MainFragment

class MRNK05ContentViewHolder (
    module: View,
    val fragment: MainFragment,
    val homeTabId: String?
) : BaseViewHolder<Any>(module) {
    private var module: MRNK05ContentModuleParts? = null

    init {
        // Null when the view is some other type, and then every bind does nothing.
        this.module = module as? MRNK05ContentModuleParts
    }

    override fun getModuleType(): String {
        return ModuleTypeConstants.MODULE_TYPE_MRNK05A_CONTENT.tpCd
    }

    override fun onBindView(adapter: RecyclerView.Adapter<*>?, model: Any?, position: Int) {
        // A model that is not an MRNK05ContentEntity is passed on as null data.
        module?.setData(
            data = model as? MRNK05ContentEntity,
            fragment = fragment,
            homeTabId = homeTabId
        )
    }

}
